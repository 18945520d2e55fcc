// Stand-in for Compose UI's semantics merge policies.
package unnamed;

/** Kind 10: the default merge policy, the parent's value if set, else the child's. */
public final class MergeLambdas implements ComposeLambda2 {
    public final byte kind;

    public MergeLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        return parentValue != null ? parentValue : childValue;
    }
}
