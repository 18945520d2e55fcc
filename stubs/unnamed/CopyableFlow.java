// Stand-in for kotlinx.coroutines.flow's FusibleFlow: a flow whose context and buffer can be changed.
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A flow that gives a copy of itself with another context, capacity and overflow policy. */
public interface CopyableFlow extends TaskStep {
    CopyableFlow copy(CoroutineContext context, int capacity, OverflowMode onBufferOverflow);
}
