// Stand-in for androidx.lifecycle's LifecycleOwner.
package unnamed;

/** Has a lifecycle that observers can follow. */
public interface LifecycleOwner {
    Registrar getLifecycle();
}
