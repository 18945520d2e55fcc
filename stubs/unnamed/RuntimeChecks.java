// Stand-in for Compose runtime's composeImmediateRuntimeError.
package unnamed;

/** Runtime consistency failures of the composer. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException("Compose runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
