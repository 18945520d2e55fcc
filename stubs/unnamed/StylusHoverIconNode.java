// Stand-in for Compose's stylus hover icon node.
package unnamed;

/** Shows an icon while a stylus hovers; the view bridge shows no pointer icons. */
public final class StylusHoverIconNode extends HoverIconNode {
    public StylusHoverIconNode(Object icon, HoverIcon expansion) {
        super(icon, null);
        this.touchBoundsExpansion = expansion;
    }

    @Override
    public boolean isStylusHover(int pointerType) {
        return pointerType == android.view.MotionEvent.TOOL_TYPE_STYLUS;
    }

    @Override
    public Object iconName() {
        return "stylus-hover-icon";
    }
}
