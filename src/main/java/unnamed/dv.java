package unnamed;

public final class dv implements zr {
    public on0 e;
    public zr f;
    public Object g;

    @Override
    public final dt f() {
        return b40.e;
    }

    @Override
    public final void h(Object g) {
        this.f = null;
        this.g = g;
    }
}
