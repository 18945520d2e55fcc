// Stand-in for Compose foundation's MagnifierNode: shows a platform magnifier over the source point.
package unnamed;

import android.view.View;

/** The magnifier node of a text field; recreate builds the platform magnifier, update moves it to the source centre. */
public final class ElementNode extends AbstractBinding {
    public CenterProvider source;
    public AlignmentCallback alignment;
    public RippleHost shape;
    public float zoom = Float.NaN;
    public long size;
    public float cornerRadius = Float.NaN;
    public boolean useDefault = true;
    public float elevation = Float.NaN;
    public boolean clipping = true;
    public View view;
    public DensityScope density;
    public TaggedHolder magnifier;

    public ElementNode(CenterProvider source, AlignmentCallback alignment, RippleHost shape) {
        this.source = source;
        this.alignment = alignment;
        this.shape = shape;
    }

    /** Builds a new platform magnifier from the current settings. */
    public void recreate() {
        if (view == null || density == null) {
            return;
        }
        magnifier = shape.createRipple(view, useDefault, size, cornerRadius, elevation, clipping, density, zoom);
    }

    /** Shows the magnifier at the source centre, creating it first when needed. */
    public void update() {
        if (view == null) {
            view = Decor.requireView(this);
        }
        if (magnifier == null) {
            recreate();
        }
        if (magnifier != null && density != null && magnifier.value instanceof android.widget.Magnifier platform) {
            long center = source.center(density);
            platform.show(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) center));
        }
    }
}
