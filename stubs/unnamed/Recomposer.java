// Stand-in for Compose runtime's Recomposer (shutdown part): the state its effect-job completion handlers change.
package unnamed;

/**
 * The recomposer's shutdown state: stateLock, the effectJob, the published state
 * (RecomposerState), the closeCause once shut down, the pending workContinuation (dropped on shutdown).
 */
public final class Recomposer {
    public final Object stateLock = new Object();
    public JobBase effectJob;
    public final StateFlowHolder state = new StateFlowHolder(RecomposerState.Inactive);
    public Throwable closeCause;
    public Object workContinuation;
}
