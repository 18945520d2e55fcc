package unnamed;

/** A tap relative to the intended key's centre, in key sizes (0.1 = a tenth of a key to the right). */
public final class TouchSample {
    public final char key;
    public final float x;
    public final float y;

    public TouchSample(char key, float x, float y) {
        this.key = key;
        this.x = x;
        this.y = y;
    }
}
