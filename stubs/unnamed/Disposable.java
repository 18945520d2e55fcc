// Stand-in for kotlinx.coroutines' DisposableHandle.
package unnamed;

/** A registration that can be undone (a completion handler, a scheduled resume). */
public interface Disposable {
    void run();

    default void dispose() {
        run();
    }
}
