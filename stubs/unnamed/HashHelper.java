// Stand-in for Kotlin data-class hashCode steps over booleans.
package unnamed;

/** One hashCode step: (hash + Boolean.hashCode(value)) * multiplier. */
public final class HashHelper {
    private HashHelper() {
    }

    public static int mix(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
