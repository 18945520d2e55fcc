// Stand-in for Compose runtime's Recomposer (shutdown part): the state its effect-job completion handlers change.
package unnamed;

/**
 * The recomposer's shutdown state: c is the state lock, d the effect job, u the published state
 * (RecomposerState), e the close cause once shut down, r the pending-work continuation (dropped on shutdown).
 */
public final class Recomposer {
    public final Object stateLock = new Object();
    public JobBase effectJob;
    public final StateFlowHolder state = new StateFlowHolder(RecomposerState.Inactive);
    public Throwable closeCause;
    public Object workContinuation;
}
