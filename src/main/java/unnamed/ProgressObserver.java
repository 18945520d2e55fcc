/*
 * Maps a float through the state's mapper and records the sign of the result in the state's
 * positive and negative flags.
 */
package unnamed;

public final class ProgressObserver implements FloatUnaryOperator {
    public final ProgressState state;

    public ProgressObserver(ProgressState state) {
        super();
        this.state = state;
    }

    @Override
    public final float applyAsFloat(float it) {
        // NaN returns 0 without calling the mapper or changing either flag. A mapped result of 0
        // sets both flags false, and -0.5 sets only negative.
        final boolean isNaN = Float.isNaN(it);
        if (isNaN) {
            return 0.0F;
        }

        final ProgressState progressState = state;
        final float value = ((Number) progressState.mapper.invoke(it)).floatValue();
        final boolean positive = value > 0.0f;
        progressState.positive.setValue(positive);
        final boolean negative = value < 0.0f;
        progressState.negative.setValue(negative);
        return value;
    }
}
