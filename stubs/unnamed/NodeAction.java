// Stand-in for androidx.core's AccessibilityNodeInfoCompat.AccessibilityActionCompat.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** A custom accessibility action: an id and the label the user hears. */
public final class NodeAction {
    public final AccessibilityNodeInfo.AccessibilityAction action;

    /** (platform action or null, id, label, command or null); a null action is built from id and label. */
    public NodeAction(Object action, int id, CharSequence label, Object command) {
        this.action = action != null ? (AccessibilityNodeInfo.AccessibilityAction) action
                : new AccessibilityNodeInfo.AccessibilityAction(id, label);
    }
}
