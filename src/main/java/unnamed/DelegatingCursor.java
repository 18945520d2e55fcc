package unnamed;

/**
 * Wraps a q41 and forwards most calls to it, or to ex1.j when the wrapped value is null.
 */
public final class DelegatingCursor extends q41 {
    public final q41 delegate;
    public Callback4 endInfo;
    public final boolean hasStart;
    public final boolean propagateClose;
    public final long startTime = MutableStates.k();
    public Callback4 startInfo;

    public DelegatingCursor(q41 snapshot, Callback4 startCallback, Callback4 endCallback, boolean hasStart, boolean propagateClose) {
        // Start and end info combine the callbacks with the wrapped value's own, falling back to
        // ex1.j's when it or they are null.
        super(0L, new IdSet(), startOf(snapshot, startCallback, hasStart), endOf(snapshot, endCallback));
        this.delegate = snapshot;
        this.hasStart = hasStart;
        this.propagateClose = propagateClose;
        // e and f were set by the superclass constructor from those combined values.
        this.startInfo = e;
        this.endInfo = f;
    }

    @Override
    public final void B(m41 visitor) {
        Serialization.S();
        throw null;
    }

    @Override
    public final q41 C(Callback4 startCallback, Callback4 endCallback) {
        Callback4 start = ex1.i(startCallback, this.startInfo, true);
        Callback4 end = ex1.j(endCallback, this.endInfo);
        // Without its own start, the wrapped value is asked with a null start and the result is
        // wrapped again, with close propagation on so that closing the new wrapper closes it too.
        if (!this.hasStart) {
            q41 parent = delegateOrEmpty().C(null, end);
            return new DelegatingCursor(parent, start, end, false, true);
        }
        return delegateOrEmpty().C(start, end);
    }

    public final q41 delegateOrEmpty() {
        q41 snapshot = this.delegate;
        return snapshot == null ? ex1.j : snapshot;
    }

    /**
     * Marks this one closed, and closes the wrapped value only when propagateClose was set.
     */
    @Override
    public final void c() {
        this.c = true;
        if (this.propagateClose) {
            q41 snapshot = this.delegate;
            if (snapshot != null) {
                snapshot.c();
            }
        }
    }

    @Override
    public final IdSet d() {
        return delegateOrEmpty().d();
    }

    @Override
    public final Callback4 e() {
        return this.startInfo;
    }

    @Override
    public final boolean f() {
        return delegateOrEmpty().f();
    }

    @Override
    public final long g() {
        return delegateOrEmpty().g();
    }

    @Override
    public final int h() {
        return delegateOrEmpty().h();
    }

    @Override
    public final Callback4 i() {
        return this.endInfo;
    }

    @Override
    public final void k() {
        Serialization.S();
        throw null;
    }

    @Override
    public final void l() {
        Serialization.S();
        throw null;
    }

    @Override
    public final void m() {
        delegateOrEmpty().m();
    }

    @Override
    public final void n(StateRecordOwner style) {
        delegateOrEmpty().n(style);
    }

    @Override
    public final void r(IdSet other) {
        Serialization.S();
        throw null;
    }

    @Override
    public final void s(long length) {
        Serialization.S();
        throw null;
    }

    @Override
    public final void t(int depth) {
        delegateOrEmpty().t(depth);
    }

    @Override
    public final BaseSnapshot u(Callback4 startCallback) {
        Callback4 start = ex1.i(startCallback, this.startInfo, true);
        // Same rule as C: without its own start, the start is applied around the wrapped result.
        if (!this.hasStart) {
            return ex1.e(delegateOrEmpty().u(null), start, true);
        }
        return delegateOrEmpty().u(start);
    }

    @Override
    public final BaseUtility w() {
        return delegateOrEmpty().w();
    }

    @Override
    public final m41 x() {
        return delegateOrEmpty().x();
    }

    @Override
    public final Callback4 y() {
        return this.startInfo;
    }

    private static Callback4 startOf(q41 snapshot, Callback4 startCallback, boolean hasStart) {
        Callback4 parentStart;
        GlobalSnapshot global = ex1.a;
        if (snapshot == null || (parentStart = snapshot.y()) == null) {
            parentStart = ex1.j.e;
        }
        return ex1.i(startCallback, parentStart, hasStart);
    }

    private static Callback4 endOf(q41 snapshot, Callback4 endCallback) {
        Callback4 parentEnd;
        if (snapshot == null || (parentEnd = snapshot.i()) == null) {
            parentEnd = ex1.j.f;
        }
        return ex1.j(endCallback, parentEnd);
    }
}
