// Stand-in for Compose's MutableSnapshot under the names the transparent-observer snapshot (DelegatingCursor) uses.
package unnamed;

/**
 * A writable snapshot over the single-version store. e and f are its read and write observers,
 * c whether it was closed; the one-letter methods are Compose's snapshot members (see each).
 */
public class q41 extends BaseSnapshot {
    public Callback4 e;
    public Callback4 f;
    public boolean c;
    public m41 modified;
    public int writes;
    public int nested;

    public q41(long id, IdSet invalid, Callback4 readObserver, Callback4 writeObserver) {
        super(id, invalid, readObserver, writeObserver, true);
        this.e = readObserver;
        this.f = writeObserver;
    }

    /** setModified. */
    public void B(m41 modified) {
        this.modified = modified;
    }

    /** takeNestedMutableSnapshot: a child whose observers also call this one's. */
    public q41 C(Callback4 readObserver, Callback4 writeObserver) {
        return new q41(id, invalid, ex1.i(readObserver, e, true), ex1.j(writeObserver, f));
    }

    /** dispose. */
    public void c() {
        c = true;
        dispose();
    }

    /** invalid. */
    public IdSet d() {
        return invalid;
    }

    /** readObserver. */
    public Callback4 e() {
        return e;
    }

    /** readOnly. */
    public boolean f() {
        return !writable;
    }

    /** id. */
    public long g() {
        return id;
    }

    /** writeCount. */
    public int h() {
        return writes;
    }

    /** writeObserver. */
    public Callback4 i() {
        return f;
    }

    /** nestedActivated. */
    public void k() {
        nested++;
    }

    /** nestedDeactivated. */
    public void l() {
        nested--;
    }

    /** notifyObjectsInitialized. */
    public void m() {
        notifyObjectsInitialized();
    }

    /** recordModified: state was written in this snapshot. */
    public void n(StateRecordOwner state) {
        if (modified == null) {
            modified = new m41();
        }
        modified.a(state);
    }

    /** setInvalid: the single-version store keeps one invalid set per snapshot. */
    public void r(IdSet invalid) {
        throw new IllegalStateException("Cannot change a snapshot's invalid set");
    }

    /** setId. */
    public void s(long id) {
        throw new IllegalStateException("Cannot change a snapshot's id");
    }

    /** setWriteCount. */
    public void t(int writeCount) {
        writes = writeCount;
    }

    /** takeNestedSnapshot (read-only). */
    public BaseSnapshot u(Callback4 readObserver) {
        return takeNestedSnapshot(readObserver);
    }

    /** apply: the writes are already global here. */
    public BaseUtility w() {
        return getCurrent();
    }

    /** modified. */
    public m41 x() {
        return modified;
    }

    /** readObserver (as the transparent snapshot's parent reads it). */
    public Callback4 y() {
        return e;
    }
}
