/*
 * Element that creates and updates an ElementNode from a source, an alignment callback and a
 * shape. createState builds a fresh node. applyState snapshots the node's old settings, writes
 * fixed defaults plus the three stored values, calls recreate on a node whose magnifier exists if
 * any setting differs, and then calls update. Equality is by identity, while hashCode mixes the
 * fixed defaults with the three fields.
 */
package unnamed;

import android.view.View;

public final class NodeElement extends StateHolder {

    public final CenterProvider source;
    public final AlignmentCallback alignment;
    public final RippleHost shape;

    public NodeElement(CenterProvider source, AlignmentCallback alignment, RippleHost shape) {
        this.source = source;
        this.alignment = alignment;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other;
    }

    @Override
    public final AbstractBinding createState() {
        return new ElementNode(this.source, this.alignment, this.shape);
    }

    @Override
    public final void applyState(AbstractBinding h) {
        // Old values are read before the fields are overwritten, so they can be compared with the
        // new ones below.
        ElementNode node = (ElementNode)h;
        float oldZoom = node.zoom;
        long oldSize = node.size;
        float oldCornerRadius = node.cornerRadius;
        boolean oldUseDefault = node.useDefault;
        float oldElevation = node.elevation;
        boolean oldClipping = node.clipping;
        RippleHost oldShape = node.shape;
        View oldView = node.view;
        DensityScope oldDensity = node.density;
        node.source = this.source;
        // On every apply, zoom, corner radius and elevation are reset to NaN, and both boolean
        // flags to true.
        node.zoom = Float.NaN;
        node.useDefault = true;
        node.size = 9205357640488583168L;
        node.cornerRadius = Float.NaN;
        node.elevation = Float.NaN;
        node.clipping = true;
        node.alignment = this.alignment;
        RippleHost newShape = this.shape;
        node.shape = newShape;
        View newView = Decor.requireView(node);
        DensityScope newDensity = FoundationModifiers.requireLayoutNode(node).density;

        // An existing instance is rebuilt when any of its settings changed
        if(node.magnifier != null) {
            AccessibilityKey key = NodeElementKeys.positionKey;
            // With the constant NaN zoom, the first clause holds only when the old zoom was not
            // NaN and the new shape is not enabled. The remaining clauses compare each old setting
            // with the value just written.
            if((!Float.isNaN(Float.NaN) || !Float.isNaN(oldZoom)) && Float.NaN != oldZoom && !newShape.isEnabled()
                    || 9205357640488583168L != oldSize
                    || !DpUnit.areEqual(Float.NaN, oldCornerRadius) || !DpUnit.areEqual(Float.NaN, oldElevation)
                    || true != oldUseDefault || true != oldClipping || !newShape.equals(oldShape)
                    || !newView.equals(oldView) || !ObjectUtil.areEqual(newDensity, oldDensity)) {
                node.recreate();
            }
        }
        node.update();
    }

    @Override
    public final int hashCode() {
        int hash = CommonUtils.hashBoolean(CommonUtils.hashFloat(Float.NaN,
                CommonUtils.hashFloat(Float.NaN,
                CommonUtils.hashLong(CommonUtils.hashBoolean(CommonUtils.hashFloat(Float.NaN, this.source.hashCode() * 961, 31), 31, true), 31, 9205357640488583168L), 31), 31),
                31, true);
        int partial = (this.alignment.hashCode() + hash) * 31;
        return this.shape.hashCode() + partial;
    }
}
