package unnamed;

/**
 * One network of the candidate ranker's ensemble: a linear term plus one tanh hidden layer.
 * hiddenWeights holds, per hidden unit, one weight per feature followed by the unit's bias.
 */
public final class Model {
    public final float[] linearWeights;
    public final float[] hiddenWeights;
    public final float[] outputWeights;

    public Model(float[] linearWeights, float[] hiddenWeights, float[] outputWeights) {
        this.linearWeights = linearWeights;
        this.hiddenWeights = hiddenWeights;
        this.outputWeights = outputWeights;
    }
}
