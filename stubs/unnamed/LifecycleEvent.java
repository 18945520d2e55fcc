// Stand-in for androidx.lifecycle's Lifecycle.Event.
package unnamed;

/** A lifecycle transition; targetState() is the state (0 destroyed .. 4 resumed) it leads to. */
public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    public static final int DESTROYED = 0, INITIALIZED = 1, CREATED = 2, STARTED = 3, RESUMED = 4;

    public int targetState() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return CREATED;
            case ON_START:
            case ON_PAUSE:
                return STARTED;
            case ON_RESUME:
                return RESUMED;
            case ON_DESTROY:
                return DESTROYED;
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }
}
