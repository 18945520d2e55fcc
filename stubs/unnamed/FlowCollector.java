// Stand-in for kotlinx.coroutines.flow's FlowCollector.
package unnamed;

import kotlin.coroutines.Continuation;

/** Receives the values of a flow; emit is a suspend function (returns COROUTINE_SUSPENDED when it suspends). */
public interface FlowCollector {
    Object emit(Object value, Continuation continuation);
}
