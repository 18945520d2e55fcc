// Stand-in for kotlin.ResultKt.throwOnFailure: rethrows the exception of a failed result.
package unnamed;

/** Rethrows a failed Result (the app's Failure or kotlin's Result.Failure), as a suspend lambda's body starts. */
public final class ResultHolder {
    private ResultHolder() {
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) throw CloseableUtils.sneaky(((Failure) result).exception);
        kotlin.ResultKt.throwOnFailure(result);
    }
}
