// Stand-in for Compose's Shape: the outline of a background, border or clip.
package unnamed;

/** A shape with its corner radius in dp (0 = rectangle); the view bridge draws flat view backgrounds and does not read it. */
public interface Shape {
    default float cornerRadiusDp() {
        return 0f;
    }
}
