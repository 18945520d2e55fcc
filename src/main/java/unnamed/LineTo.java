/*
 * Immutable pair of float coordinates, passing 3 to FlagsBase, with equals, hashCode and toString
 * based on x and y.
 */
package unnamed;

public final class LineTo extends FlagsBase {
    public final float x;
    public final float y;

    public LineTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineTo)) {
            return false;
        }
        LineTo lineTo = (LineTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.x, lineTo.x) == 0 && Float.compare(this.y, lineTo.y) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.y) + Float.hashCode(this.x) * 31;
    }

    public final String toString() {
        return "LineTo(x=" + this.x + ", y=" + this.y + ")";
    }
}
