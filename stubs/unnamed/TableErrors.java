// Stand-in for Compose's slot-table iterator errors.
package unnamed;

/** Failures of group table iteration. */
public final class TableErrors {
    private TableErrors() {
    }

    public static void concurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }
}
