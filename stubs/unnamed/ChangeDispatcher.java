// Stand-in for Several small listeners: window-insets padding of the keyboard container, snapshot observer handle, pending toolbar changes.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * One listener class for several owners. For a KeyboardContainerView it applies the navigation
 * bar inset as bottom padding while the container pads for system bars; for a global snapshot
 * observer release() unregisters it; for a pending action dispatch() runs it.
 */
public final class ChangeDispatcher implements View.OnApplyWindowInsetsListener {
    public final Object target;

    public ChangeDispatcher(Object target) {
        this.target = target;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        if (target instanceof KeyboardContainerView container && container.getPadsForSystemBars()) {
            container.setPadding(container.getPaddingLeft(), container.getPaddingTop(), container.getPaddingRight(),
                    insets.getSystemWindowInsetBottom());
        }
        return insets;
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
