// Stand-in for Compose's SlotWriter as the app's helpers name it.
package unnamed;

/**
 * The stand-in composer keeps its slots per group (ComposerImpl), not in one flat table, so this
 * writer has no groups of its own: slots stays empty and marking a group has nothing to record.
 */
public final class SlotTableWriter {
    public Object[] slots = new Object[0];

    /** Index of slot n of the current group in slots. */
    public final int slotIndex(int n) {
        return n;
    }

    /** Compose marks groups that hold a composition context; recomposition here always starts at the root. */
    public static void markCurrentGroup(SlotTableWriter writer) {
    }
}
