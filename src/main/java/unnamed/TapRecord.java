package unnamed;

/** Where a letter key was touched, in view pixels, for the word being typed. */
public final class TapRecord {
    public final char key;
    public final float x;
    public final float y;

    public TapRecord(char key, float x, float y) {
        this.key = key;
        this.x = x;
        this.y = y;
    }
}
