// Stand-in for a composable slot that takes an action (a button's content given its onClick).
package unnamed;

/** Composes its content for the given action. */
public interface ActionButton {
    void content(Action action, ComposerImpl composer, int changed);
}
