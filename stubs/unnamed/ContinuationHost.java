// Stand-in for the owner of a suspend function whose frame is ContinuationState (the function is not in the tree).
package unnamed;

import kotlin.coroutines.Continuation;

/** A suspend proceed(value); a resumed ContinuationState re-enters it with null and itself. */
public interface ContinuationHost {
    Object proceed(Object value, Continuation continuation);
}
