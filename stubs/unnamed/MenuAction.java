// Stand-in for Compose UI's CustomAccessibilityAction: a labelled action offered to accessibility services.
package unnamed;

/** A custom accessibility action: its label and what it does. */
public final class MenuAction {
    public final String label;
    public final Action action;

    public MenuAction(String label, Action action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MenuAction m && m.label.equals(label) && m.action == action;
    }

    @Override
    public int hashCode() {
        return label.hashCode() * 31 + System.identityHashCode(action);
    }

    @Override
    public String toString() {
        return "CustomAccessibilityAction(label=" + label + ", action=" + action + ")";
    }
}
