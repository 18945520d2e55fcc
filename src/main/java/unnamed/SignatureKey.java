/*
 * Key for a SignatureState. Equality uses owner identity and tag equality and ignores source, so
 * keys that differ only in source compare equal. createState seeds a new state with owner and
 * source, and applyState refreshes both on an existing state.
 */
package unnamed;

final class SignatureKey extends StateHolder {

    public final Owner owner;
    public final ComposeLambda2 source;
    public final Object tag;

    public SignatureKey(Owner owner, ComposeLambda2 source, Object tag) {
        this.owner = owner;
        this.source = source;
        this.tag = tag;
    }

    @Override
    public final int hashCode() {
        // The owner's hash is mixed with a constant false, then the tag's hash is added; source is
        // left out, which matches equals.
        int mixed = HashHelper.mix(owner.hashCode() * 31, 31, false);
        return tag.hashCode() + mixed;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean classEquals = object == null || SignatureKey.class != object.getClass();
        if (classEquals) {
            return false;
        }
        SignatureKey filterData2 = (SignatureKey) object;
        return owner != filterData2.owner ? false : tag.equals(filterData2.tag);
    }

    @Override
    public final AbstractBinding createState() {
        SignatureState cacheNodeState = new SignatureState();

        cacheNodeState.item = owner;
        cacheNodeState.source = source;
        return cacheNodeState;
    }

    @Override
    public final void applyState(AbstractBinding abstractBinding) {
        SignatureState state = (SignatureState) abstractBinding;
        state.item = owner;
        state.source = source;
    }
}
