// Stand-in for a suspend helper that runs a block (its frame is SuspendingCoroutine).
package unnamed;

import kotlin.coroutines.Continuation;

/** Suspend helpers of SuspendingCoroutine's function. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /**
     * Runs block (on re-entry, with block null, the one saved in the frame) and returns its
     * value; it does not suspend.
     */
    public static Object invokeSuspendBody(Object receiver, Action block, Continuation frame) {
        if (block == null && frame instanceof SuspendingCoroutine) {
            block = ((SuspendingCoroutine) frame).continuation;
        }
        return block.invoke();
    }
}
