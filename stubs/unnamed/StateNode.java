// Stand-in for kotlinx.coroutines' DispatchedContinuation as a state slot updated by compare-and-swap.
package unnamed;

/** Holds a reusable continuation's state in {@link #state}; STATE is its Unsafe offset. */
public final class StateNode {
    public static final long STATE;

    static {
        try {
            STATE = UnsafeHolder.unsafe.objectFieldOffset(StateNode.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile Object state;
}
