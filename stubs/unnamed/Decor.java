// Stand-in for Compose UI helpers: Modifier materialize (composed modifiers), requireView, the stylus hover icon, hex identity.
package unnamed;

import android.view.View;

/** Grab-bag of Compose UI helpers. */
public final class Decor {
    /** The pointer icon shown while a stylus hovers a handwriting area (PointerIcon.TYPE_HANDWRITING). */
    public static final IconType STYLUS_ICON = new IconType(1022);

    private Decor() {
    }

    /** Composed modifiers are plain elements in this stand-in, so the chain is used as given. */
    public static Modifier materialize(ComposerImpl composer, Modifier modifier) {
        return modifier == null ? BaseModifier.INSTANCE : modifier;
    }

    /** The Android view that hosts the node's layout node. */
    public static View requireView(AbstractBinding node) {
        Names layoutNode = node.layoutNode;
        if (layoutNode == null || layoutNode.view == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode.view;
    }

    /** The object's identity hash in hex, as in kotlinx.coroutines' hexAddress. */
    public static String identityHash(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }
}
