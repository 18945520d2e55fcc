// Stand-in for Compose foundation modifiers (toggleable, verticalScroll, clip, ...), applied to the view-backed node tree.
package unnamed;

/** Foundation modifiers as Names view settings. */
public final class FoundationModifiers {
    private FoundationModifiers() {
    }

    /** Modifier.toggleable: a click flips value through onValueChange. */
    public static Modifier toggleable(Modifier modifier, boolean value, RoleValue role, UnaryFunction onValueChange) {
        return modifier.then(new Modifier() {
            @Override
            public void applyTo(Names node) {
                node.onClick = () -> onValueChange.invoke(!value);
            }
        });
    }

    /** Modifier.verticalScroll: the node's view is put in a vertical ScrollView. */
    public static Modifier verticalScroll(Modifier modifier, IntHolder scrollState) {
        return modifier.then(new Modifier() {
            @Override
            public void applyTo(Names node) {
                node.scroll = 1;
            }
        });
    }

    /** rememberScrollState(): the remembered scroll position holder (the ScrollView keeps the real offset). */
    public static IntHolder rememberScrollState(ComposerImpl composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == CompositionMarkers.EMPTY) {
            remembered = new IntHolder();
            composer.updateRememberedValue(remembered);
        }
        return (IntHolder) remembered;
    }

    /** Modifier.clipToBounds: Android views already clip their children to their bounds. */
    public static Modifier clipped(Modifier modifier) {
        return modifier;
    }

    /** Modifier.clip(shape): the rounded outline is drawn by background(shape); views clip to bounds already. */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return modifier;
    }

    /** Modifier.height(IntrinsicSize.Min): a row's views wrap their content height, which is what this asks for. */
    public static Modifier intrinsicHeight(Modifier modifier) {
        return modifier;
    }

    /**
     * Modifier.graphicsLayer(block): block runs each time the node's view is bound, with that
     * android.view.View as its scope, and sets its layer properties (translationY, alpha, ...).
     */
    public static Modifier layerWith(Modifier modifier, UnaryFunction block) {
        return modifier.then(new Modifier() {
            @Override
            public void applyTo(Names node) {
                java.util.function.Consumer<android.view.View> previous = node.viewBinder;
                node.viewBinder = v -> {
                    if (previous != null) {
                        previous.accept(v);
                    }
                    block.invoke(v);
                };
            }
        });
    }

    /** DelegatableNode.invalidateDraw: redraws the view of the node's layout node, if it has one yet. */
    public static void invalidateDraw(AbstractBinding node) {
        Names layoutNode = node.layoutNode;
        if (layoutNode != null && layoutNode.view != null) {
            layoutNode.view.invalidate();
        }
    }

    /** DelegatableNode.requireLayoutNode: the layout node (with its density and layout direction) the node is attached to. */
    public static Names requireLayoutNode(AbstractBinding node) {
        Names layoutNode = node.layoutNode;
        if (layoutNode == null) throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        return layoutNode;
    }

    /**
     * resolveDefaults(style, ...): the stand-in's text style carries its font fields as given and
     * TextViews apply the display density themselves, so the style is already resolved.
     */
    public static Style resolveStyle(Style style, DensityScope density) {
        return style;
    }

    /**
     * calculateAlignmentAndPlaceChildAsNeeded: the view-backed tree keeps no alignment lines (the
     * Android views align themselves), so every line is unknown (Integer.MIN_VALUE, Compose's
     * AlignmentLine.Unspecified).
     */
    public static int alignmentLineOf(Object node, Object line) {
        return Integer.MIN_VALUE;
    }
}
