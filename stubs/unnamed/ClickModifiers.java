// Stand-in for Compose's click and semantics modifiers: a click action on the node's view.
package unnamed;

/** A modifier element that makes the node's view run an action when clicked. */
public final class ClickModifiers implements Modifier {
    public final Action action;
    public final boolean enabled;

    public ClickModifiers(Action action, boolean enabled) {
        this.action = action;
        this.enabled = enabled;
    }

    public static Modifier onClick(Action action) {
        return new ClickModifiers(action, true);
    }

    /**
     * semantics(mergeDescendants, properties): the properties describe the node to accessibility
     * services, which the views do from their own text, so the chain is kept as it is.
     */
    public static Modifier clickable(Modifier modifier, boolean mergeDescendants, UnaryFunction properties) {
        return modifier;
    }

    @Override
    public void applyTo(Names node) {
        if (action != null) {
            Action a = action;
            node.onClick = a::invoke;
        }
        node.enabled = node.enabled && enabled;
    }
}
