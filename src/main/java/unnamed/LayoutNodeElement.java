/*
 * Element holding eight layout settings. It creates an AdaptiveLayoutNode from them and pushes
 * them into an existing node on update. It compares and hashes by value. createState copies each
 * field into the new node one by one, while applyState hands all of them to update in a single
 * call.
 */
package unnamed;

final class LayoutNodeElement extends StateHolder {
    public final Style state;
    public final Orientation measureMode;
    public final boolean enabled;
    public final BoxAlignment lookahead;
    public final Modifier2 transform;
    public final PositionResolver alignment;
    public final boolean clipped;
    public final Destination owner;

    public LayoutNodeElement(Destination owner, PositionResolver alignment, BoxAlignment lookahead, Modifier2 transform, Orientation measureMode, Style state, boolean enabled, boolean clipped) {
        this.state = state;
        this.measureMode = measureMode;
        this.enabled = enabled;
        this.lookahead = lookahead;
        this.transform = transform;
        this.alignment = alignment;
        this.clipped = clipped;
        this.owner = owner;
    }

    @Override
    public final AbstractBinding createState() {
        // Field names differ from the node's: state becomes style, measureMode orientation,
        // enabled clipToBounds, lookahead alignment, transform layoutDirection, alignment density,
        // clipped useSecondary and owner primaryDestination.
        AdaptiveLayoutNode adaptiveLayoutNode = new AdaptiveLayoutNode();
        adaptiveLayoutNode.style = this.state;
        adaptiveLayoutNode.orientation = this.measureMode;
        adaptiveLayoutNode.clipToBounds = this.enabled;
        adaptiveLayoutNode.alignment = this.lookahead;
        adaptiveLayoutNode.layoutDirection = this.transform;
        adaptiveLayoutNode.density = this.alignment;
        adaptiveLayoutNode.useSecondary = this.clipped;
        adaptiveLayoutNode.primaryDestination = this.owner;
        return adaptiveLayoutNode;
    }

    @Override
    public final void applyState(AbstractBinding node) {
        AdaptiveLayoutNode adaptiveLayoutNode = (AdaptiveLayoutNode) node;
        // update takes owner, alignment, lookahead, transform, measureMode and state, then clipped
        // before enabled. Swapping the two booleans would silently mix them up.
        adaptiveLayoutNode.update(this.owner, this.alignment, this.lookahead, this.transform, this.measureMode, this.state, this.clipped, this.enabled);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (this != obj) {
            // state is compared with equals and measureMode by identity. The nullable lookahead,
            // transform, alignment and owner go through ObjectUtil.areEqual, and the two booleans
            // are compared directly.
            if (obj != null && LayoutNodeElement.class == obj.getClass()) {
                LayoutNodeElement other = (LayoutNodeElement) obj;
                if (this.state.equals(other.state)) {
                    if (this.measureMode == other.measureMode && this.enabled == other.enabled) {
                        if (ObjectUtil.areEqual(this.lookahead, other.lookahead) && ObjectUtil.areEqual(this.transform, other.transform) && ObjectUtil.areEqual(this.alignment, other.alignment) && this.clipped == other.clipped && ObjectUtil.areEqual(this.owner, other.owner)) {
                            return result;
                        }
                    }
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Chains the same fields that equals checks with a multiplier of 31, and each null
        // reference adds 0. HashHelper.mix is also fed a constant false that matches no field.
        // state and measureMode are dereferenced directly, so both must be non-null.
        int hashCode = this.state.hashCode() * 31;
        int combined = HashHelper.mix(HashHelper.mix((this.measureMode.hashCode() + hashCode) * 31, 31, this.enabled), 31, false);
        BoxAlignment lookaheadHandler = this.lookahead;
        int hashCode2 = (combined + (lookaheadHandler != null ? lookaheadHandler.hashCode() : 0)) * 31;
        Modifier2 modifier2 = this.transform;
        int hashCode3 = (hashCode2 + (modifier2 != null ? modifier2.hashCode() : 0)) * 31;
        PositionResolver positionResolver = this.alignment;
        int hashCode4 = HashHelper.mix((hashCode3 + (positionResolver != null ? positionResolver.hashCode() : 0)) * 31, 31, this.clipped);
        Destination ownerHandle = this.owner;
        return hashCode4 + (ownerHandle != null ? ownerHandle.hashCode() : 0);
    }
}
