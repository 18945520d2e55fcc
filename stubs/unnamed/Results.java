// Stand-in for kotlin.Result's exceptionOrNull on a boxed result.
package unnamed;

/** Reads Kotlin Result values, where a failure is a kotlin.Result.Failure and anything else is a success. */
public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
