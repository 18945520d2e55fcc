// Stand-in for Compose UI's invalidateDraw for a modifier node.
package unnamed;

/** Redraw requests for modifier nodes. */
public final class Composers {
    private Composers() {
    }

    public static void invalidate(AbstractBinding node) {
        if (node.layoutNode != null && node.layoutNode.view != null) {
            node.layoutNode.view.invalidate();
        }
    }
}
