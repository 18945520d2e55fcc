// Stand-in for Compose foundation's size modifiers (fillMaxWidth, height, heightIn, size, ...).
package unnamed;

/** Size modifier factories; each returns the receiver followed by one FillModifier. */
public final class Brushes {
    private static final float NONE = Float.NaN;

    public static final FillModifier fillMaxWidth = new FillModifier(Names.FILL, NONE, NONE, NONE);
    public static final FillModifier fillMaxHeight = new FillModifier(NONE, Names.FILL, NONE, NONE);
    public static final FillModifier fillMaxSize = new FillModifier(Names.FILL, Names.FILL, NONE, NONE);

    private Brushes() {
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.then(new FillModifier(NONE, height, NONE, NONE));
    }

    public static Modifier width(Modifier modifier, float width) {
        return modifier.then(new FillModifier(width, NONE, NONE, NONE));
    }

    /** heightIn(min, max); mask bit 1 set means max takes its default (unbounded), the only form called. */
    public static Modifier heightIn(Modifier modifier, float minHeight, int mask) {
        return modifier.then(new FillModifier(NONE, NONE, NONE, minHeight));
    }

    public static Modifier size(float size) {
        return new FillModifier(size, size, NONE, NONE);
    }

    public static Modifier sized(Modifier modifier, float width, float height) {
        return modifier.then(new FillModifier(width, height, NONE, NONE));
    }
}
