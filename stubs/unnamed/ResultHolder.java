// Stand-in for kotlin.ResultKt.throwOnFailure: rethrows the exception of a failed result.
package unnamed;

/** Rethrows a failed Kotlin Result (start of a suspend lambda's body). */
public final class ResultHolder {
    private ResultHolder() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
