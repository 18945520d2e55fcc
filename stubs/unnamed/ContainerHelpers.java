// Stand-in for androidx.collection's ContainerHelpers: the deleted-slot marker and int-array wrapper.
package unnamed;

/** Collection helpers. */
public final class ContainerHelpers {
    /** Marks a deleted slot of a sparse array (LongSparseMap marks them with FlowFactory.REMOVED, the same object). */
    public static final Object DELETED = FlowFactory.REMOVED;

    private ContainerHelpers() {
    }

    /** A growable int list over the given array (size 0, the array as capacity). */
    public static IntList wrapInts(int[] content) {
        return new IntList(content);
    }

    /** A growable int list. */
    public static final class IntList {
        public int[] content;
        public int size;

        public IntList(int[] content) {
            this.content = content;
        }
    }
}
