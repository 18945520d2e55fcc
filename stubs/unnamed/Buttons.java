// Stand-in for material3's IconButton.
package unnamed;

import android.view.Gravity;

/** IconButton: a 48 dp clickable box, centring its icon content. */
public final class Buttons {
    private static final LayoutPolicy CENTRED = new LayoutPolicy(LayoutPolicy.BOX, null, Gravity.CENTER, false);

    private Buttons() {
    }

    /**
     * This stub ignores colors and interactionSource, unlike material3's IconButton, which uses
     * them.
     */
    public static void iconButton(int changed, ComposeLambda2 content, Action onClick, ComposerImpl composer, Modifier modifier,
            Object colors, Object interactionSource, boolean unused) {
        Modifier base = Brushes.sized(modifier == null ? BaseModifier.INSTANCE : modifier, 48.0F, 48.0F);
        LayoutPolicy.openNode(composer, CENTRED, Decor.materialize(composer, base.then(ClickModifiers.onClick(onClick))));
        content.invoke(composer, changed >> 3 & 0xe);
        composer.end(true);
    }
}
