// Stand-in for the placement block of Compose foundation's VerticalScrollLayoutModifier.
package unnamed;

/** Places the text field content shifted up by the scroller's offset, after clamping that offset to the content. */
public final class PlaceAction implements UnaryFunction {
    public final VerticalScrollElement element;
    public final Placeable placeable;
    public final int height;

    public PlaceAction(VerticalScrollElement element, Placeable placeable, int height) {
        this.element = element;
        this.placeable = placeable;
        this.height = height;
    }

    @Override
    public Object invoke(Object scope) {
        ScrollerState scroller = element.scrollerPosition;
        scroller.update(height, placeable.height);
        LayoutContext.placeRelative((LayoutContext) scope, placeable, 0, -Math.round(scroller.offset.getFloatValue()));
        return Unit.INSTANCE;
    }
}
