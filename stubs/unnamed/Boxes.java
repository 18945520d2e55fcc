// Stand-in for Compose foundation's Box: rememberBoxMeasurePolicy and the content-less Box(modifier).
package unnamed;

import android.view.Gravity;

/** Box measure policies and the empty box (also used as a spacer or a coloured band). */
public final class Boxes {
    private static final LayoutPolicy EMPTY = new LayoutPolicy(LayoutPolicy.BOX, null, Gravity.TOP | Gravity.START, false);

    private Boxes() {
    }

    public static BoxPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(LayoutPolicy.gravityOf(alignment, Gravity.TOP | Gravity.START), propagateMinConstraints);
    }

    /** A box with no content: a node of the modifier's size and background. */
    public static void box(Modifier modifier, ComposerImpl composer, int changed) {
        LayoutPolicy.openNode(composer, EMPTY, Decor.materialize(composer, modifier));
        composer.end(true);
    }
}
