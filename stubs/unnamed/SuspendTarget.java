// Stand-in for the owner of the suspend functions whose frame is ContinuationImpl (not in the tree).
package unnamed;

import kotlin.coroutines.Continuation;

/** Suspend call(value) and execute(a, b); a resumed ContinuationImpl re-enters one of them with itself. */
public interface SuspendTarget {
    Object call(Object value, Continuation continuation);

    Object execute(long first, long second, Continuation continuation);
}
