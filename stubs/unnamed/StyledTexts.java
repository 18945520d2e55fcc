// Stand-in for Compose's AnnotatedString range helpers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Range queries on styled text. */
public final class StyledTexts {
    private StyledTexts() {}

    /** The span ranges of text that the filter keeps and that meet start..end, shifted to start at start and clipped to it; null when none. */
    public static List rangesIn(StyledText text, int start, int end, RangeFilter filter) {
        List ranges = text.spanRanges;
        if (ranges == null) {
            return null;
        }
        ArrayList out = new ArrayList();
        for (Object o : ranges) {
            AnnotatedRange r = (AnnotatedRange) o;
            if ((filter == null || Boolean.TRUE.equals(filter.apply(r.item))) && intersects(start, end, r.start, r.end)) {
                out.add(new AnnotatedRange(Math.max(start, r.start) - start, Math.min(end, r.end) - start, r.item));
            }
        }
        return out.isEmpty() ? null : out;
    }

    /** Whether the ranges overlap; an empty range meets a range that contains it. */
    public static boolean intersects(int start1, int end1, int start2, int end2) {
        if (start1 == end1 || start2 == end2) {
            return (start1 == end1 && start2 <= start1 && start1 <= end2) || (start2 == end2 && start1 <= start2 && start2 <= end1);
        }
        return Math.max(start1, start2) < Math.min(end1, end2);
    }
}
