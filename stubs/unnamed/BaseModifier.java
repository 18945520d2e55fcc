// Stand-in for Compose UI's empty Modifier companion: the modifier with no elements.
package unnamed;

/** The empty modifier; then() on it returns the other modifier. */
public final class BaseModifier implements Modifier {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
