// Stand-in for Compose UI's IntRect.
package unnamed;

/** An integer rectangle. */
public final class Frame {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Frame(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getWidth() {
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Frame f && f.left == left && f.top == top && f.right == right && f.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "IntRect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
