// Stand-in for Compose's CompositionLocal (ProvidableCompositionLocal): a key for values provided down the tree.
package unnamed;

/** A composition local: consume(key) reads the nearest provided value, else the default. */
public final class CompositionKey {
    public final Action defaultFactory;
    private Object defaultValue;
    private boolean hasDefault;

    public CompositionKey(Action defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value read where nothing is provided; made once by the factory. */
    public final synchronized Object getDefaultValue() {
        if (!hasDefault) {
            defaultValue = defaultFactory.invoke();
            hasDefault = true;
        }
        return defaultValue;
    }

    /** key provides value: the entry for ComposerImpl.startProviders / provide. */
    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value, value == null, null, null, true);
    }
}
