// Stand-in for an int-valued text style property restored by a saver (Hyphens-like).
package unnamed;

/** A boxed int style value. */
public final class StyleValue {
    public final int value;

    public StyleValue(int value) {
        this.value = value;
    }
}
