package unnamed;

/** A key placed on the view: its definition, its row index and its rectangle in pixels. */
public final class PlacedKey {
    public final KeyDefinition key;
    public final int row;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public PlacedKey(KeyDefinition key, int row, float left, float top, float right, float bottom) {
        this.key = key;
        this.row = row;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float width() {
        return right - left;
    }

    public float height() {
        return bottom - top;
    }

    public float centerX() {
        return (left + right) / 2.0f;
    }

    public float centerY() {
        return (top + bottom) / 2.0f;
    }

    /** The key's width, the unit touch offsets are measured in. */
    public float size() {
        return right - left;
    }

    public boolean contains(float x, float y) {
        return x >= left && x < right && y >= top && y < bottom;
    }
}
