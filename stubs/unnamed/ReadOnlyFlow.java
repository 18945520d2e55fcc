// Stand-in for kotlinx.coroutines.flow's asStateFlow() wrapper.
package unnamed;

import kotlin.coroutines.Continuation;

/** Read-only view of a StateFlowHolder. */
public final class ReadOnlyFlow implements HotFlow {
    public final StateFlowHolder flow;

    public ReadOnlyFlow(StateFlowHolder flow) {
        this.flow = flow;
    }

    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
