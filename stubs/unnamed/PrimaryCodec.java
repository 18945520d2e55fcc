// Stand-in for Compose's autoSaver save lambda: keeps the value as it is.
package unnamed;

/** Saves a value unchanged (the value itself must be Bundle-storable). */
public final class PrimaryCodec implements ComposeLambda2 {
    public static final PrimaryCodec DEFAULT = new PrimaryCodec();

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}
