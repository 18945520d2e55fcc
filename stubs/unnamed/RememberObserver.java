// Stand-in for Compose's RememberObserver: a remembered value told when it enters and leaves the composition.
package unnamed;

/** A remembered value that the composer notifies after it is stored and after it is dropped. */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
