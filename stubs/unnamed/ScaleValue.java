// Stand-in for Compose's BaselineShift as a saver restores it.
package unnamed;

/** A boxed baseline shift multiplier. */
public final class ScaleValue {
    public final float value;

    public ScaleValue(float value) {
        this.value = value;
    }
}
