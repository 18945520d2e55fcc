// Stand-in for a cancellable task tied to a composition (coroutine job / scope).
package unnamed;

/** Work cancelled when its owner is disposed. */
public interface ScopedTask {
    void cancel();
}
