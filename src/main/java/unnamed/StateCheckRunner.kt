/*
 * Runs callback directly on a snapshot when disabled; otherwise runs it through scope.start in
 * DEFERRED or IMMEDIATE mode. Immediate mode first waits on the gate if the scope is not ready,
 * and afterwards pushes the gate's current key and value to its host if the scope is still not
 * ready.
 */
package unnamed

class StateCheckRunner(
    private val enabled: Boolean,
    private val deferred: Boolean,
    private val gate: Gate,
    private val callback: UnaryFunction,
    private val variant: Byte
) : suspend (ScopeHolder) -> Any? {
    override suspend operator fun invoke(scope: ScopeHolder): Any? {
        if (!enabled) {
            // Requires a DefaultScopeHolder here; any other holder fails the cast.
            return callback.call((scope as DefaultScopeHolder).snapshot())
        }
        val mode = if (deferred) StartMode.DEFERRED else StartMode.IMMEDIATE
        if (!deferred && !scope.isReady()) {
            gate.current().await()
        }
        val result = scope.start(mode, ContinuationLambda(null, callback, variant))
        if (deferred) return result
        if (!scope.isReady()) {
            val state = gate.current()
            state.host.update(state.key, state.value)
        }
        return result
    }
}
