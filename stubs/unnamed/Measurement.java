// Stand-in for Compose UI's measured text of a style layout node.
package unnamed;

/** A text measurement: width and height in pixels. */
public final class Measurement {
    public final int width;
    public final int height;

    public Measurement(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Measured values: 0 width, 1 height, 2 the larger of the two. */
    public float getFloat(int index) {
        return index == 0 ? width : index == 1 ? height : Math.max(width, height);
    }
}
