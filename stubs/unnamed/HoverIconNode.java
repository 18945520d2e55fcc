// Stand-in for Compose UI's PointerHoverIconModifierNode base.
package unnamed;

/** A node that shows a pointer icon while a matching pointer hovers it. */
public abstract class HoverIconNode extends AbstractBinding {
    public Object icon;
    public HoverConfig config;
    public HoverIcon touchBoundsExpansion;

    public HoverIconNode(Object icon, HoverConfig config) {
        this.icon = icon;
        this.config = config;
    }

    public abstract boolean isStylusHover(int pointerType);

    public abstract Object iconName();

    /** The view stand-in shows no pointer icons. */
    public void refreshIcon() {
    }
}
