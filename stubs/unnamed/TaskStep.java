// Stand-in for kotlinx.coroutines.flow's Flow (cold flow) as the combine/merge code collects it.
package unnamed;

import kotlin.coroutines.Continuation;

/** A cold flow: collectInto (a suspend function) emits its values into the collector, then returns. */
public interface TaskStep {
    Object collectInto(FlowCollector collector, Continuation continuation);
}
