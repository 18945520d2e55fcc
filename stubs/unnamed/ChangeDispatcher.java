// Stand-in for several small listeners: the window-insets listener adapter, snapshot observer handle, pending toolbar changes.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * One listener class for several owners. For a target that takes window insets it hands them on;
 * for a global snapshot observer release() unregisters it; for a pending action dispatch() runs it.
 */
public final class ChangeDispatcher implements View.OnApplyWindowInsetsListener {
    public final Object target;

    public ChangeDispatcher(Object target) {
        this.target = target;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        return target instanceof View.OnApplyWindowInsetsListener listener ? listener.onApplyWindowInsets(v, insets) : insets;
    }

    public void dispatch() {
        if (target instanceof Action action) {
            action.invoke();
        }
    }

    /** Removes the observer from the global snapshot observers. */
    public void release() {
        synchronized (SnapshotGlobals.globalLock) {
            java.util.ArrayList copy = new java.util.ArrayList(SnapshotGlobals.globalObservers);
            copy.remove(target);
            SnapshotGlobals.globalObservers = copy;
        }
    }
}
