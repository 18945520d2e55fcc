// Stand-in for Compose's TextDirection as a saver restores it.
package unnamed;

/** A boxed text direction. */
public final class TextDirectionValue {
    public final int value;

    public TextDirectionValue(int value) {
        this.value = value;
    }
}
