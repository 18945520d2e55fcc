/*
 * Immutable path segment holding a target y, tagged 3 for FlagsBase. Equality uses Float.compare,
 * so NaN equals NaN while 0.0 differs from -0.0.
 */
package unnamed;

public final class VerticalToSegment extends FlagsBase {
    public final float y;

    public VerticalToSegment(float y) {
        super(3);
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof VerticalToSegment) && Float.compare(this.y, ((VerticalToSegment) obj).y) == 0);
    }

    public final int hashCode() {
        return Float.hashCode(this.y);
    }

    public final String toString() {
        return "VerticalTo(y=" + this.y + ")";
    }
}
