// Stand-in for the colour part of a text style as ColorProvider reads it.
package unnamed;

/** A colour (packed; 16 = unspecified). */
public final class ColorStyle {
    public final long color;

    public ColorStyle(long color) {
        this.color = color;
    }
}
