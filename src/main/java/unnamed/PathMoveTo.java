/*
 * Immutable move-to path command that holds a target point and has value equality and a readable
 * text form.
 */
package unnamed;

public final class PathMoveTo extends FlagsBase {

    public final float x;
    public final float y;

    public PathMoveTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PathMoveTo)) {
            return false;
        }
        PathMoveTo mov = (PathMoveTo) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.x, mov.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, mov.y) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int res = Float.hashCode(this.x);
        res = res * 31 + Float.hashCode(this.y);
        return res;
    }

    @Override
    public final String toString() {
        return "MoveTo(x=" + this.x + ", y=" + this.y + ")";
    }
}
