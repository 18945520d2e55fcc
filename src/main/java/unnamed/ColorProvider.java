/*
 * Supplies a color for a node by trying three sources in order: the node's own style color, then
 * an override read from the node's locals, then the content color local.
 */
package unnamed;

public final class ColorProvider implements ColorProducer {

    public final Object node;

    public ColorProvider(Object node) {
        this.node = node;
    }

    public long getColor() {
        // node must be a StyledNode; any other object fails this cast when getColor runs.
        StyledNode styledNode = (StyledNode) this.node;
        // TransformValue.UNSPECIFIED marks an unset color; fall back to the next source.
        long color = ((ColorStyle) styledNode.style.current).color;
        if (color != TransformValue.UNSPECIFIED) {
            return color;
        }
        ColorOverride override = (ColorOverride) NodeLocals.read(styledNode, ColorLocals.LOCAL_OVERRIDE);
        if (override != null) {
            long overrideColor = override.color;
            if (overrideColor != TransformValue.UNSPECIFIED) {
                return overrideColor;
            }
        }

        // The last source has no UNSPECIFIED check, so whatever it holds is returned as is.
        return ((TransformValue) NodeLocals.read(styledNode, ContentLocals.LOCAL_COLOR)).value;
    }
}
