// Stand-in for androidx.core's Insets: four int insets.
package unnamed;

import android.graphics.Insets;

/** Left, top, right and bottom insets in pixels. */
public final class InsetsValue {
    public static final InsetsValue NONE = new InsetsValue(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private InsetsValue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetsValue of(int left, int top, int right, int bottom) {
        return left == 0 && top == 0 && right == 0 && bottom == 0 ? NONE : new InsetsValue(left, top, right, bottom);
    }

    public static InsetsValue fromPlatform(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /** The larger inset of a and b on each side. */
    public static InsetsValue max(InsetsValue a, InsetsValue b) {
        return of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    /** As a platform Insets. */
    public Insets getValue() {
        return Insets.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InsetsValue)) {
            return false;
        }
        InsetsValue v = (InsetsValue) o;
        return left == v.left && top == v.top && right == v.right && bottom == v.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
