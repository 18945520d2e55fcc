// Stand-in for Compose UI's Density as a value handed to a node.
package unnamed;

/** Pixel density and font scale. */
public class Density {
    public final float density;
    public final float fontScale;

    public Density(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
