package unnamed;

public abstract class ResultTransforms {
    public static final ProvidableModifierLocal codec = new ProvidableModifierLocal(new KindLambda((byte) 25));

    /**
     * Adds a fresh ResultModifier to the given modifier on every call.
     */
    public static final ChainableModifier wrap(ChainableModifier modifier) {
        return modifier.then(new ResultModifier());
    }
}
