// Stand-in for an obfuscated Compose internal: the popup layout's parameter update (ActionTask kind 0).
package unnamed;

/** A popup's current parameters, as ActionTask kind 0 (the popup's SideEffect) updates them. */
public class PopupLayout {
    public Action onDismissRequest;
    public PopupLayoutProperties properties;
    public LayoutDirection layoutDirection;

    /** updateParameters(onDismissRequest, properties, layoutDirection). */
    public void updateParameters(Action onDismissRequest, PopupLayoutProperties properties, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
    }
}
