// Stand-in for Compose foundation's size modifiers (FillElement, SizeElement): fixed, minimum or filling sizes.
package unnamed;

/** Sets the node's width/height in dp (Names.FILL to fill) and minimum sizes; NaN leaves a value as it is. */
public final class FillModifier implements Modifier {
    public final float width;
    public final float height;
    public final float minWidth;
    public final float minHeight;

    public FillModifier(float width, float height, float minWidth, float minHeight) {
        this.width = width;
        this.height = height;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    @Override
    public void applyTo(Names node) {
        if (!Float.isNaN(width)) {
            node.width = width;
        }
        if (!Float.isNaN(height)) {
            node.height = height;
        }
        if (!Float.isNaN(minWidth)) {
            node.minWidth = Math.max(node.minWidth, minWidth);
        }
        if (!Float.isNaN(minHeight)) {
            node.minHeight = Math.max(node.minHeight, minHeight);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FillModifier f && Float.compare(f.width, width) == 0 && Float.compare(f.height, height) == 0
                && Float.compare(f.minWidth, minWidth) == 0 && Float.compare(f.minHeight, minHeight) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(width) * 31 + Float.hashCode(height)) * 31 + Float.hashCode(minWidth)) * 31 + Float.hashCode(minHeight);
    }
}
