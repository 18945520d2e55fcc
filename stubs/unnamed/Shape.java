// Stand-in for Compose's Shape: the outline of a background, border or clip.
package unnamed;

/** A shape; the view bridge draws it as a rounded rectangle with cornerRadiusDp (0 = rectangle). */
public interface Shape {
    default float cornerRadiusDp() {
        return 0f;
    }
}
