/*
 * An Action that returns numerator divided by denominator as a boxed float.
 */
package unnamed;

public final class FloatRatio implements Action {
    public final long numerator;
    public final long denominator;

    public FloatRatio(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public final Object invoke() {
        // Both values become floats before dividing, so a zero denominator gives infinity or NaN
        // instead of throwing.
        return (float)this.numerator / (float)this.denominator;
    }
}
