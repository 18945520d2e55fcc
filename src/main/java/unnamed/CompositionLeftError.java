/*
 * Scope cancellation whose message is chosen by kind: 1 names the coroutine scope, anything else
 * rememberCoroutineScope.
 */
package unnamed;

public final class CompositionLeftError extends ScopeCancellation {
    public CompositionLeftError(byte kind) {
        super(kind == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition", (byte) 1);
    }
}
