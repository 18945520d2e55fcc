// Stand-in for androidx.lifecycle's Lifecycle and LifecycleRegistry.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The lifecycle state of one owner and its observers. handleLifecycleEvent moves the state and
 * tells every LifecycleEventObserver observer; an observer added later is first brought up to the current state.
 */
public final class Registrar {
    private final LifecycleOwner owner;
    private final LinkedHashMap<LifecycleListener, int[]> observers = new LinkedHashMap<>();
    private int state = LifecycleEvent.INITIALIZED;

    public Registrar(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void addObserver(LifecycleListener observer) {
        int[] observed = {state == LifecycleEvent.DESTROYED ? LifecycleEvent.DESTROYED : LifecycleEvent.INITIALIZED};
        if (observers.putIfAbsent(observer, observed) != null) {
            return;
        }
        sync(observer, observed);
    }

    public void removeObserver(LifecycleListener observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        state = event.targetState();
        for (Map.Entry<LifecycleListener, int[]> entry : new ArrayList<>(observers.entrySet())) {
            if (observers.get(entry.getKey()) == entry.getValue()) {
                sync(entry.getKey(), entry.getValue());
            }
        }
        if (state == LifecycleEvent.DESTROYED) {
            observers.clear();
        }
    }

    /** Steps observed[0] to the current state one event at a time, telling the observer each event. */
    private void sync(LifecycleListener observer, int[] observed) {
        while (observed[0] != state) {
            LifecycleEvent event;
            if (observed[0] < state) {
                event = observed[0] <= LifecycleEvent.INITIALIZED ? LifecycleEvent.ON_CREATE
                        : observed[0] == LifecycleEvent.CREATED ? LifecycleEvent.ON_START : LifecycleEvent.ON_RESUME;
            } else {
                event = observed[0] == LifecycleEvent.RESUMED ? LifecycleEvent.ON_PAUSE
                        : observed[0] == LifecycleEvent.STARTED ? LifecycleEvent.ON_STOP : LifecycleEvent.ON_DESTROY;
            }
            if (observed[0] == LifecycleEvent.INITIALIZED && state == LifecycleEvent.DESTROYED) {
                observed[0] = LifecycleEvent.DESTROYED;
                return;
            }
            observed[0] = event.targetState();
            if (observer instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) observer).onStateChanged(owner, event);
            }
        }
    }
}
