// Stand-in for the properties of a popup (focusable, dismiss-on-back, ...) handed on unchanged to the popup composable.
package unnamed;

/** Popup properties: whether the popup takes focus and dismisses on back or outside touch. */
public final class InvokerContext {
    public final boolean focusable;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public InvokerContext(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.focusable = focusable;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }
}
