// Stand-in for Compose UI's AccessibilityNodeInfoCompat wrapper.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Wraps a platform accessibility node info. */
public final class NodeWrapper {
    public final AccessibilityNodeInfo info;

    public NodeWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
