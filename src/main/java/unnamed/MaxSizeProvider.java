/*
 * Computes, on demand, the largest size among the entries pending in an emoji search controller.
 * Mode 0 yields the widest content width and any other mode the tallest metrics height. Both
 * branches scan the list once and keep the first maximum they find. The result is returned as a
 * Float, or 0 when the list is empty.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxSizeProvider implements Action {
    /**
     * 0 picks width; every other value picks height.
     */
    public final byte mode;
    public final EmojiSearchController group;

    public MaxSizeProvider(EmojiSearchController group, byte mode) {
        this.mode = mode;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        Object candidate;
        Object maxItem = null;
        switch (this.mode) {
            case 0:
                ArrayList arrayList = (ArrayList) this.group.pending;
                if (!arrayList.isEmpty()) {
                    maxItem = arrayList.get(0);
                    float a = ((SizedEntry) maxItem).content.width();
                    int size = arrayList.size() - 1;
                    // With one entry, size is 0 and the loop is skipped, so the first entry wins.
                    if (1 <= size) {
                        int i = 1;
                        while (true) {
                            candidate = arrayList.get(i);
                            float a2 = ((SizedEntry) candidate).content.width();
                            // Strict comparison keeps the earliest of equal maxima: widths 3, 7,
                            // 7, 2 select the entry at index 1 and return 7. Float.compare orders
                            // NaN above every number, so a NaN width would be chosen.
                            if (Float.compare(a, a2) < 0) {
                                maxItem = candidate;
                                a = a2;
                            }
                            if (i != size) {
                                i++;
                            } else {
                                break;
                            }
                        }
                    }
                }
                SizedEntry best = (SizedEntry) maxItem;
                if (best != null) {
                    return Float.valueOf(best.content.width());
                }
                // Autoboxed to Float, the same type as the non-empty result.
                return 0.0f;
            default:
                // Same scan as the width branch, reading the metrics height instead.
                ArrayList arrayList2 = (ArrayList) this.group.pending;
                if (!arrayList2.isEmpty()) {
                    maxItem = arrayList2.get(0);
                    float c = ((SizedEntry) maxItem).content.metrics.height();
                    int size2 = arrayList2.size() - 1;
                    if (1 <= size2) {
                        int i2 = 1;
                        while (true) {
                            candidate = arrayList2.get(i2);
                            float c2 = ((SizedEntry) candidate).content.metrics.height();
                            if (Float.compare(c, c2) < 0) {
                                maxItem = candidate;
                                c = c2;
                            }
                            if (i2 != size2) {
                                i2++;
                            } else {
                                break;
                            }
                        }
                    }
                }
                SizedEntry tallest = (SizedEntry) maxItem;
                if (tallest != null) {
                    return Float.valueOf(tallest.content.metrics.height());
                }
                return 0.0f;
        }
    }
}
