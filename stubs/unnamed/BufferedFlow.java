// Stand-in for kotlinx.coroutines.flow's ChannelFlowOperator: an operator over an upstream flow.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * An operator flow over source; collecting it runs runSuspend in the collector's coroutine.
 * Context, capacity and overflow are what copy() changes (no separate buffer is kept).
 */
public abstract class BufferedFlow implements CopyableFlow {
    public final TaskStep source;
    public final CoroutineContext context;
    public final int capacity;
    public final OverflowMode overflow;

    public BufferedFlow(TaskStep source, CoroutineContext context, int capacity, OverflowMode overflow) {
        this.source = source;
        this.context = context;
        this.capacity = capacity;
        this.overflow = overflow;
    }

    /** Collects source into collector the operator's way (suspend). */
    public abstract Object runSuspend(FlowCollector collector, Continuation completion);

    @Override
    public Object collectInto(FlowCollector collector, Continuation continuation) {
        return runSuspend(collector, continuation);
    }
}
