// Stand-in for the owner of a suspend function whose frame is ContinuationImpl2 (the function is not in the tree).
package unnamed;

import kotlin.coroutines.Continuation;

/** A suspend run(a, b); a resumed ContinuationImpl2 re-enters it with nulls and itself. */
public interface SuspendRunner {
    Object run(Object first, Object second, Continuation continuation);
}
