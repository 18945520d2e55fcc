// Stand-in for kotlinx.coroutines.flow's SharedFlow: a flow that is collected but never completes.
package unnamed;

import kotlin.coroutines.Continuation;

/** A hot flow; collect is a suspend function that only ends by cancellation or failure. */
public interface HotFlow {
    Object collect(FlowCollector collector, Continuation continuation);
}
