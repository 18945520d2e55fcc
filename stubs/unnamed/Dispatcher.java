// Stand-in for the owner of a suspend function whose frame is ResumableCall (the function is not in the tree).
package unnamed;

import kotlin.coroutines.Continuation;

/** A suspend function of two arguments; a resumed ResumableCall re-enters it with nulls and itself. */
public interface Dispatcher {
    Object dispatch(Object first, Object second, Continuation continuation);
}
