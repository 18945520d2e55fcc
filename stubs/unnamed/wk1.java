// Stand-in for Compose runtime's Recomposer (shutdown part): the state its effect-job completion handlers change.
package unnamed;

/**
 * The recomposer's shutdown state: c is the state lock, d the effect job, u the published state
 * (sk1), e the close cause once shut down, r the pending-work continuation (dropped on shutdown).
 */
public final class wk1 {
    public final Object c = new Object();
    public JobBase d;
    public final StateFlowHolder u = new StateFlowHolder(sk1.Inactive);
    public Throwable e;
    public Object r;
}
