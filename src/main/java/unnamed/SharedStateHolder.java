/*
 * StateHolder whose createState builds a SharedState with all three bindings set to the default
 * binding and the default filter. applyState resets a state's filter to the default. When that
 * reset happens and the state has a handle whose binding differs from actionBinding, actionBinding
 * takes the handle's binding and the state is refreshed. Any two SharedStateHolder instances are
 * equal and hash as the default filter does.
 */
package unnamed;

final class SharedStateHolder extends StateHolder {
    @Override
    public final AbstractBinding createState() {
        MatchFilter q = FlowFactory.DEFAULT_FILTER;
        Binding defaultBinding = CollectionUtil.DEFAULT_BINDING;
        SharedState state = new SharedState();
        state.labelBinding = defaultBinding;
        state.valueBinding = defaultBinding;
        state.actionBinding = defaultBinding;
        state.filter = q;
        return state;
    }

    @Override
    public final void applyState(AbstractBinding state) {
        SharedState sharedState = (SharedState) state;
        MatchFilter q = FlowFactory.DEFAULT_FILTER;
        if (sharedState.filter != q) {
            sharedState.filter = q;
            Handle handle = sharedState.handle;
            if (handle != null) {
                Target newBinding = handle.binding;
                if (!ObjectUtil.equals(newBinding, sharedState.actionBinding)) {
                    sharedState.actionBinding = newBinding;
                    sharedState.refresh();
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharedStateHolder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return FlowFactory.DEFAULT_FILTER.hashCode();
    }
}
