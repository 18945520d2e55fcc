// Stand-in for Compose UI's accessibility node provider bridge over a delegate holder.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/** An AccessibilityNodeProvider that asks its holder for node infos. */
public final class NodeProviderBridge extends AccessibilityNodeProvider {
    public final Object holder;

    public NodeProviderBridge(Object holder) {
        this.holder = holder;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }
}
