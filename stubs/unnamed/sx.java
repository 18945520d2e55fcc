// Stand-in for an obfuscated Compose internal: the popup layout's parameter update (ActionTask kind 0).
package unnamed;

/** A popup's current parameters, as ActionTask kind 0 (the popup's SideEffect) updates them. */
public class sx {
    public Action onDismissRequest;
    public qx properties;
    public LayoutDirection layoutDirection;

    /** updateParameters(onDismissRequest, properties, layoutDirection). */
    public void i(Action onDismissRequest, qx properties, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
    }
}
