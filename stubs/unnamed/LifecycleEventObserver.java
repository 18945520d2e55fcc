// Stand-in for androidx.lifecycle's LifecycleEventObserver.
package unnamed;

/** Told each lifecycle event of the owner it observes (onStateChanged). */
public interface LifecycleEventObserver extends LifecycleListener {
    void onStateChanged(LifecycleOwner owner, LifecycleEvent event);
}
