// Stand-in for a grab-bag: Kotlin's Ref.IntRef (value), foundation's Spacer, and the zero corner size.
package unnamed;

/** A mutable int holder (a spacing in px) plus the Spacer composable. */
public final class Spacing {
    /** A spacing in pixels. */
    public int value;

    /** The zero corner size. */
    public static final EdgeInsets NONE = new EdgeInsets(0, 0, 0, 0);

    /** Spacer(modifier): an empty node that only takes up the modifier's size. */
    public static void spacer(ComposerImpl composer, Modifier modifier) {
        Boxes.box(modifier, composer, 0);
    }
}
