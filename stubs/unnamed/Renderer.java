// Stand-in for the content node of Compose foundation's adaptive (scroll/overscroll) layout node.
package unnamed;

/** Holds the settings an AdaptiveLayoutNode renders its content with; the view bridge draws no Compose content. */
public final class Renderer extends ChildNode {
    public Destination destination;
    public PositionResolver density;
    public BoxAlignment alignment;
    public Modifier2 layoutDirection;
    public Orientation orientation;
    public Style style;
    public boolean clipToBounds;
    public boolean layoutLtr;

    public Renderer(Destination destination, PositionResolver density, BoxAlignment alignment, Modifier2 layoutDirection,
            Orientation orientation, Style style, boolean clipToBounds, boolean layoutLtr) {
        update(destination, density, alignment, layoutDirection, orientation, style, clipToBounds, layoutLtr);
    }

    public void update(Destination destination, PositionResolver density, BoxAlignment alignment, Modifier2 layoutDirection,
            Orientation orientation, Style style, boolean clipToBounds, boolean layoutLtr) {
        this.destination = destination;
        this.density = density;
        this.alignment = alignment;
        this.layoutDirection = layoutDirection;
        this.orientation = orientation;
        this.style = style;
        this.clipToBounds = clipToBounds;
        this.layoutLtr = layoutLtr;
    }

    /** Draws a border node's content: Compose drawing is not used by the view bridge (backgrounds are view drawables). */
    public static void draw(DrawContext drawContext, Shape shape) {
    }
}
