// Stand-in for kotlin.Result's exceptionOrNull on a boxed result.
package unnamed;

/**
 * Reads Result values: a failure is the app's Failure (Java side) or kotlin's own
 * Result.Failure (from Kotlin code); anything else is a success.
 */
public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure) return ((Failure) result).exception;
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
