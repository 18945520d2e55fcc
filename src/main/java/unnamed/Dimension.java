/*
 * Two axes, Width and Height, with no extra state.
 */
package unnamed;

public enum Dimension {
    Width,
    Height;

    Dimension() {}
}
