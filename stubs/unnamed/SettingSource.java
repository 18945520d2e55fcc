// Stand-in for WorkManager's ConstraintTracker: a device state that notifies listeners when it changes.
package unnamed;

import java.util.ArrayList;

/** Holds a state; a new listener gets the current state at once, then every change. */
public class SettingSource {
    private final ArrayList<UnaryFunction> listeners = new ArrayList<>();
    private Object state;

    public SettingSource(Object initial) {
        this.state = initial;
    }

    public void addListener(UnaryFunction listener) {
        Object now;
        synchronized (this) {
            listeners.add(listener);
            now = state;
        }
        listener.invoke(now);
    }

    public synchronized void removeListener(UnaryFunction listener) {
        listeners.remove(listener);
    }

    public void setState(Object value) {
        ArrayList<UnaryFunction> targets;
        synchronized (this) {
            if (java.util.Objects.equals(state, value)) {
                return;
            }
            state = value;
            targets = new ArrayList<>(listeners);
        }
        for (UnaryFunction listener : targets) {
            listener.invoke(value);
        }
    }
}
