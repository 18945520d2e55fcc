// Stand-in for Compose's TextLinkStyles: the styles of a link in its four states.
package unnamed;

/** Link styles: plain, focused, hovered, pressed. */
public final class StyleSet {
    public final SpanAttributes style;
    public final SpanAttributes focused;
    public final SpanAttributes hovered;
    public final SpanAttributes pressed;

    public StyleSet(SpanAttributes style, SpanAttributes focused, SpanAttributes hovered, SpanAttributes pressed) {
        this.style = style;
        this.focused = focused;
        this.hovered = hovered;
        this.pressed = pressed;
    }
}
