/*
 * Keeps a layout node that shows one of two destinations and passes its layout settings to a
 * single Renderer. The node picks the primary or the secondary destination according to
 * useSecondary, attaches that destination's binding as its child through refreshNode, and stores
 * it in currentNode. onAttach creates the renderer once; update, onModifierLocalChanged and
 * onLayoutDirectionChanged push new settings into it. Each time the chosen destination may change,
 * the current child is detached and cleared before refreshNode runs, so at most one child stays
 * attached. isLayoutLtr is recomputed from the layout direction and orientation before the
 * renderer sees it.
 */
package unnamed;

public final class AdaptiveLayoutNode extends BaseLayoutNode implements LayoutModifierHost, LayoutObserver {
    /**
     * Fields are written by update and read when the renderer is created or updated;
     * secondaryDestination is only ever cleared here, never set.
     */
    public Style style;
    public Provider currentProvider;
    public Destination primaryDestination;
    public Destination secondaryDestination;
    public boolean useSecondary;
    public boolean clipToBounds;
    public BoxAlignment alignment;
    public Orientation orientation;
    public Modifier2 layoutDirection;
    public PositionResolver density;
    public ChildNode currentNode;
    public Renderer renderer;
    public boolean isLayoutLtr;

    @Override
    public final boolean hasSingleChild() {
        return false;
    }

    @Override
    public final void onAttach() {
        // The direction must be known before the renderer is built, because the renderer receives
        // it at construction.
        this.isLayoutLtr = shouldLayoutLtr();
        refreshNode();
        // The renderer is built only on the first attach and kept across detach, so a later attach
        // reuses it and skips this block.
        if (this.renderer == null) {
            Style style = this.style;
            Destination destination = this.useSecondary ? this.secondaryDestination : this.primaryDestination;
            BoxAlignment alignment = this.alignment;
            Orientation orientation = this.orientation;
            boolean clipToBounds = this.clipToBounds;
            boolean isLayoutLtr = this.isLayoutLtr;
            Modifier2 layoutDirection = this.layoutDirection;
            PositionResolver density = this.density;
            Renderer renderer = new Renderer(destination, density, alignment, layoutDirection, orientation, style, clipToBounds, isLayoutLtr);
            attachNode(renderer);
            this.renderer = renderer;
        }
    }

    @Override
    public final void onDetach() {
        // Only the child is detached; currentNode keeps its reference, so the next onAttach can
        // reattach the same child through refreshNode.
        ChildNode node = this.currentNode;
        if (node != null) {
            detachNode(node);
        }
    }

    @Override
    public final void onModifierLocalChanged() {
        // A provider equal to the stored one changes nothing, so repeated notifications do no
        // work.
        Provider provider = (Provider) ModifierLocals.get(this, ResultTransforms.codec);
        if (ObjectUtil.areEqual(provider, this.currentProvider)) {
            return;
        }
        this.currentProvider = provider;
        // Clearing the secondary destination means that while useSecondary is set, the refresh
        // below finds no destination and attaches no child.
        this.secondaryDestination = null;
        ChildNode node = this.currentNode;
        if (node != null) {
            detachNode(node);
        }
        // currentNode must be null before refreshNode, or refreshNode would reattach the old child
        // instead of choosing a new one.
        this.currentNode = null;
        refreshNode();
        Renderer renderer = this.renderer;
        if (renderer != null) {
            Style style = this.style;
            Orientation orientation = this.orientation;
            Destination destination = this.useSecondary ? this.secondaryDestination : this.primaryDestination;
            boolean clipToBounds = this.clipToBounds;
            boolean isLayoutLtr = this.isLayoutLtr;
            BoxAlignment alignment = this.alignment;
            Modifier2 layoutDirection = this.layoutDirection;
            renderer.update(destination, this.density, alignment, layoutDirection, orientation, style, clipToBounds, isLayoutLtr);
        }
    }

    public final void refreshNode() {
        ChildNode node = this.currentNode;
        if (node == null) {
            // In secondary mode the refresh is scheduled again for the next snapshot commit, so a
            // destination that appears later can still be picked up.
            if (this.useSecondary) {
                Snapshots.runOnCommit(this, this::refreshNode);
            }
            Destination destination = this.useSecondary ? this.secondaryDestination : this.primaryDestination;
            if (destination != null) {
                RecomposeScopeImpl selSession = destination.binding;
                // A binding whose node is already detached is not attached, and currentNode stays
                // null.
                if (!selSession.node.isDetached) {
                    attachNode(selSession);
                    this.currentNode = selSession;
                    return;
                }
            }
            return;
        }
        // An existing child is reattached only while its node is not detached; this path runs when
        // onAttach follows an onDetach.
        if (((RecomposeScopeImpl) node).node.isDetached) {
            return;
        }
        attachNode(node);
    }

    public final boolean shouldLayoutLtr() {
        // Only Rtl with a non-vertical orientation gives false. For example, Rtl with Horizontal
        // gives false and Rtl with Vertical gives true. A detached node is treated as Ltr and
        // gives true.
        LayoutDirection direction = this.isAttached ? FoundationModifiers.requireLayoutNode(this).layoutDirection : LayoutDirection.Ltr;
        Orientation orientation = this.orientation;
        return direction != LayoutDirection.Rtl || orientation == Orientation.Vertical;
    }

    /**
     * The argument order differs from Renderer.update: here useSecondary comes before
     * clipToBounds, and isLayoutLtr is computed rather than passed in.
     */
    public final void update(Destination destination, PositionResolver density, BoxAlignment alignment, Modifier2 layoutDirection, Orientation orientation, Style style, boolean useSecondary, boolean clipToBounds) {
        this.style = style;
        this.orientation = orientation;
        boolean useSecondaryChanged = this.useSecondary != useSecondary;
        this.useSecondary = useSecondary;
        boolean destinationChanged = true ^ ObjectUtil.areEqual(this.primaryDestination, destination);
        if (destinationChanged) {
            this.primaryDestination = destination;
        }
        // A new primary destination only forces a rebuild while the primary is in use. In
        // secondary mode it is stored without touching the attached child.
        if (useSecondaryChanged || (destinationChanged && !useSecondary)) {
            ChildNode node = this.currentNode;
            if (node != null) {
                detachNode(node);
            }
            this.currentNode = null;
            refreshNode();
        }
        this.clipToBounds = clipToBounds;
        this.alignment = alignment;
        this.layoutDirection = layoutDirection;
        this.density = density;
        boolean layoutLtr = shouldLayoutLtr();
        this.isLayoutLtr = layoutLtr;
        Renderer renderer = this.renderer;
        if (renderer != null) {
            renderer.update(this.useSecondary ? this.secondaryDestination : this.primaryDestination, density, alignment, layoutDirection, orientation, style, clipToBounds, layoutLtr);
        }
    }

    @Override
    public final void onLayoutDirectionChanged() {
        // If the direction is unchanged, nothing happens. Otherwise update is called with the
        // node's own stored values, so the destination and mode stay the same and only the
        // renderer receives the new direction.
        boolean layoutLtr = shouldLayoutLtr();
        if (this.isLayoutLtr != layoutLtr) {
            this.isLayoutLtr = layoutLtr;
            Style style = this.style;
            Orientation orientation = this.orientation;
            boolean useSecondary = this.useSecondary;
            Destination destination = this.primaryDestination;
            update(destination, this.density, this.alignment, this.layoutDirection, orientation, style, useSecondary, this.clipToBounds);
        }
    }
}
