// Stand-in for Compose's SnapshotKt helpers the transparent-observer snapshot uses: observer merging and the global snapshot.
package unnamed;

/** globalSnapshot, a writable snapshot over it (fallbackSnapshot, the fallback parent), and observer helpers. */
public final class SnapshotKt {
    public static final GlobalSnapshot globalSnapshot = SnapshotGlobals.globalSnapshot;
    public static final MutableSnapshot fallbackSnapshot = new MutableSnapshot(globalSnapshot.id, globalSnapshot.invalid, globalSnapshot.readObserver, globalSnapshot.writeObserver);

    private SnapshotKt() {
    }

    /** mergedReadObserver: calls both observers (the parent's only when merge is set). */
    public static UnaryFunction mergedReadObserver(UnaryFunction observer, UnaryFunction parent, boolean merge) {
        return mergedWriteObserver(observer, merge ? parent : null);
    }

    /** mergedWriteObserver: calls both observers. */
    public static UnaryFunction mergedWriteObserver(UnaryFunction observer, UnaryFunction parent) {
        if (observer == null || parent == null || observer == parent) {
            return observer != null ? observer : parent;
        }
        return value -> {
            observer.invoke(value);
            return parent.invoke(value);
        };
    }

    /** A read-only view of snapshot observed by readObserver alone (not by snapshot's own read observer). */
    public static BaseSnapshot readOnlySnapshot(BaseSnapshot snapshot, UnaryFunction readObserver, boolean ownsSnapshot) {
        return new ReadonlySnapshot(snapshot.id, snapshot.invalid, readObserver, null, false);
    }
}
