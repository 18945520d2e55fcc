package unnamed;

/** A value made on first get() by applying factory to what source gives (a store built from its file). */
public final class FactoryLazy {
    public final Action source;
    public final Callback4 factory;
    private Object value;
    private boolean made;

    public FactoryLazy(Action source, Callback4 factory) {
        this.source = source;
        this.factory = factory;
    }

    public synchronized Object get() {
        if (!made) {
            value = factory.invoke(source.invoke());
            made = true;
        }
        return value;
    }
}
