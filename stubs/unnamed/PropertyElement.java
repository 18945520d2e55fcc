// Stand-in for Compose UI's semantics modifier element (AppendedSemanticsElement).
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

/**
 * Semantics properties of a node. Android views carry their own accessibility, so of the
 * properties only the state description and custom actions (a language row's status and its
 * move up / move down) are handed to the node's view.
 */
public final class PropertyElement implements Modifier {
    public final UnaryFunction properties;
    public final boolean mergeDescendants;

    public PropertyElement(UnaryFunction properties) {
        this(properties, false);
    }

    public PropertyElement(UnaryFunction properties, boolean mergeDescendants) {
        this.properties = properties;
        this.mergeDescendants = mergeDescendants;
    }

    @Override
    public void applyTo(Names node) {
        properties.invoke((SemanticsReceiver) (key, value) -> {
            if (key == SemanticsKeys.stateDescription) {
                node.stateDescription = (CharSequence) value;
            } else if (key == SemanticsKeys.customActions) {
                node.customActions = (List<SemanticsAction>) value;
            }
        });
    }

    /** Offers custom actions to accessibility services and runs the one performed. */
    public static final class ActionsDelegate extends View.AccessibilityDelegate {
        // Custom action ids, clear of the standard action bits and of resource ids.
        private static final int FIRST_ID = 0x7e000000;
        public final List<SemanticsAction> actions;

        public ActionsDelegate(List<SemanticsAction> actions) {
            this.actions = actions;
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            for (int i = 0; i < actions.size(); i++) {
                info.addAction(new AccessibilityNodeInfo.AccessibilityAction(FIRST_ID + i, actions.get(i).label));
            }
        }

        @Override
        public boolean performAccessibilityAction(View host, int id, Bundle args) {
            int i = id - FIRST_ID;
            if (i >= 0 && i < actions.size()) {
                ((Action) actions.get(i).action).invoke();
                return true;
            }
            return super.performAccessibilityAction(host, id, args);
        }
    }
}
