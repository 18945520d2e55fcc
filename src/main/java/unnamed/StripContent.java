package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * What the suggestion strip shows: its items and which of them is selected, plus the special
 * slots (-1 = none): undo/redo of a correction, the revert slot (the word as typed, what space
 * commits), add-word and insert slots, a shortcut expansion shown in quotes, an offered clip, a
 * "»" arrow item and an accented item (the dictionary download prompt). prefix is the typed part
 * a pick completes; label is the text of a trailing cell (a phrase or emoji to add), and hasMore
 * gives a trailing "more" cell.
 */
public final class StripContent {
    public static final StripContentCompanion Companion = new StripContentCompanion();
    public static final StripContent EMPTY = new StripContent(Collections.emptyList(), 0, 0, null, false, null, 32766);
    /** Nothing to show yet, suggestions are on their way (differs from EMPTY by isPrediction). */
    public static final StripContent PENDING = new StripContent(Collections.emptyList(), 0, 0, null, true, null, 32702);

    public final List items;
    public final int selectedIndex;
    public final int undoIndex;
    public final int redoIndex;
    public final int revertIndex;
    public final String prefix;
    public final boolean isPrediction;
    public final int addIndex;
    public final String label;
    public final int quoteIndex;
    public final int clipboardIndex;
    public final int arrowIndex;
    public final int insertIndex;
    public final int accentIndex;
    public final boolean hasMore;

    public StripContent(List items, int selectedIndex, int undoIndex, int redoIndex, int revertIndex, String prefix,
            boolean isPrediction, int addIndex, String label, int quoteIndex, int clipboardIndex, int arrowIndex,
            int insertIndex, int accentIndex, boolean hasMore) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.undoIndex = undoIndex;
        this.redoIndex = redoIndex;
        this.revertIndex = revertIndex;
        this.prefix = prefix;
        this.isPrediction = isPrediction;
        this.addIndex = addIndex;
        this.label = label;
        this.quoteIndex = quoteIndex;
        this.clipboardIndex = clipboardIndex;
        this.arrowIndex = arrowIndex;
        this.insertIndex = insertIndex;
        this.accentIndex = accentIndex;
        this.hasMore = hasMore;
    }

    /**
     * Short form: items (mask bit 0), selectedIndex (1), undoIndex (3), prefix (5), isPrediction (6),
     * label (8). A set mask bit gives the field its default (-1, null, false); a clear bit 2 marks a
     * prediction strip, and a clear bit on a slot without an argument here marks item 0 (hasMore: true;
     * bit 12 is the accented dictionary prompt, 13 the insert slot).
     */
    public StripContent(List items, int selectedIndex, int undoIndex, String prefix, boolean isPrediction,
            String label, int mask) {
        this(items,
                bit(mask, 1) ? -1 : selectedIndex,
                bit(mask, 3) ? -1 : undoIndex,
                -1,
                slot(mask, 4),
                bit(mask, 5) ? null : prefix,
                !bit(mask, 2) || !bit(mask, 6) && isPrediction,
                slot(mask, 7),
                bit(mask, 8) ? null : label,
                slot(mask, 9),
                slot(mask, 10),
                slot(mask, 11),
                slot(mask, 13),
                slot(mask, 12),
                !bit(mask, 14));
    }

    private static boolean bit(int mask, int i) {
        return (mask & (1 << i)) != 0;
    }

    private static int slot(int mask, int i) {
        return bit(mask, i) ? -1 : 0;
    }

    /** Copy with new items (bit 0), selectedIndex (1), undoIndex (2), redoIndex (3), prefix (5); set bits keep. */
    public static StripContent copy(StripContent c, List items, int selectedIndex, int undoIndex, int redoIndex,
            String prefix, int mask) {
        return new StripContent(bit(mask, 0) ? c.items : items, bit(mask, 1) ? c.selectedIndex : selectedIndex,
                bit(mask, 2) ? c.undoIndex : undoIndex, bit(mask, 3) ? c.redoIndex : redoIndex, c.revertIndex,
                bit(mask, 5) ? c.prefix : prefix, c.isPrediction, c.addIndex, c.label, c.quoteIndex, c.clipboardIndex,
                c.arrowIndex, c.insertIndex, c.accentIndex, c.hasMore);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StripContent)) {
            return false;
        }
        StripContent c = (StripContent) o;
        return items.equals(c.items) && selectedIndex == c.selectedIndex && undoIndex == c.undoIndex
                && redoIndex == c.redoIndex && revertIndex == c.revertIndex && Objects.equals(prefix, c.prefix)
                && isPrediction == c.isPrediction && addIndex == c.addIndex && Objects.equals(label, c.label)
                && quoteIndex == c.quoteIndex && clipboardIndex == c.clipboardIndex && arrowIndex == c.arrowIndex
                && insertIndex == c.insertIndex && accentIndex == c.accentIndex && hasMore == c.hasMore;
    }

    @Override
    public int hashCode() {
        return Objects.hash(items, selectedIndex, undoIndex, redoIndex, revertIndex, prefix, label);
    }
}
