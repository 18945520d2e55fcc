// Stand-in for Compose's autoSaver restore lambda: gives the saved value back.
package unnamed;

/** Restores a value saved unchanged by PrimaryCodec. */
public final class SecondaryCodec implements UnaryFunction {
    public static final SecondaryCodec DEFAULT = new SecondaryCodec();

    @Override
    public Object invoke(Object saved) {
        return saved;
    }
}
