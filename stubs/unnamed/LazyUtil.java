// Stand-in for Compose's derivedStateOf { }: a state computed from other states.
package unnamed;

/** Creates derived states. */
public final class LazyUtil {
    private LazyUtil() {
    }

    /** derivedStateOf(calculation) with no mutation policy. */
    public static DerivedState lazy(Action calculation) {
        return new DerivedState(calculation, null);
    }
}
