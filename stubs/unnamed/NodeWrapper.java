// Stand-in for Compose UI's AccessibilityNodeInfoCompat wrapper.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Wraps a platform accessibility node info. */
public final class NodeWrapper {
    public AccessibilityNodeInfo info;
}
