// Stand-in for Compose foundation's Orientation.
package unnamed;

/** The axis of a scroll, a line or a layout. */
public enum Orientation {
    Vertical, Horizontal
}
