// Stand-in for androidx.lifecycle's LifecycleObserver.
package unnamed;

/** Something that observes a lifecycle; LifecycleEventObserver observers are told each event. */
public interface LifecycleListener {
}
