// Stand-in for androidx.lifecycle's LifecycleEventObserver.
package unnamed;

/** Told each lifecycle event of the owner it observes (j = onStateChanged). */
public interface rw0 extends LifecycleListener {
    void j(LifecycleOwner owner, LifecycleEvent event);
}
