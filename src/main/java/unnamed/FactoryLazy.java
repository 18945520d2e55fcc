package unnamed;

/**
 * A store built by applying factory to what source gives (a store built from its file), anew on
 * each get(), so the callers' reload on a fresh start sees the file as it is now.
 */
public final class FactoryLazy {
    public final Action source;
    public final UnaryFunction factory;

    public FactoryLazy(Action source, UnaryFunction factory) {
        this.source = source;
        this.factory = factory;
    }

    public synchronized Object get() {
        return factory.invoke(source.invoke());
    }
}
