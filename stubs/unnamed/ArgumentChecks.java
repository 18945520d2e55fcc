// Stand-in for Kotlin's requireNotNull on a message argument.
package unnamed;

/** Argument null check. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void requireArgument(String message) {
        if (message == null) throw new IllegalArgumentException("Required value was null.");
    }
}
