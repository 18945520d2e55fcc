// Stand-in for androidx.core's AccessibilityNodeInfoCompat: wraps a platform AccessibilityNodeInfo.
package unnamed;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

/** The accessibility node being filled in for a view or a virtual view. */
public final class NodeInfo {
    public final AccessibilityNodeInfo info;
    final Rect boundsInParent = new Rect();

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void setText(CharSequence text) {
        info.setText(text);
    }

    /** Bounds relative to the host view; FocusNavigator turns them into screen bounds. */
    @SuppressWarnings("deprecation")
    public void setBoundsInParent(Rect bounds) {
        boundsInParent.set(bounds);
        info.setBoundsInParent(bounds);
    }

    public void addAction(int action) {
        info.addAction(action);
    }

    public void addCustomAction(NodeAction action) {
        info.addAction(action.action);
    }

    public void setClassName(CharSequence className) {
        info.setClassName(className);
    }
}
