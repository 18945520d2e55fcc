// Stand-in for Compose's DerivedStateObserver: told when a derived state calculation starts and ends.
package unnamed;

/** Observes derived state calculations on its thread. */
public interface Observer {
    void onStart();

    void onDone();
}
