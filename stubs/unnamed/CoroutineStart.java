// Stand-in for kotlinx.coroutines' CoroutineStart.
package unnamed;

/** How a launched coroutine starts: dispatched, only when started/joined, or at once on the caller's thread. */
public enum CoroutineStart {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED
}
