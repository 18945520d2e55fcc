package unnamed;

/** The word model's state after a context, with its output log-probabilities computed on first use. */
public final class WeightVector {
    public final float[] values;
    public final LazyValue probabilities;

    public WeightVector(float[] values, UnigramTable table) {
        this.values = values;
        this.probabilities = new LazyValue((Action) () -> table.normalize(values));
    }
}
