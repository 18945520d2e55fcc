// Stand-in for Compose's CompositionContextImpl: the parent context of a subcomposition (dialogs, popups).
package unnamed;

/**
 * Remembered by rememberSubcomposition: what a child composition inherits from the place it was
 * created, above all the composition locals in force there (kept up to date in locals).
 */
public final class SubcompositionContext {
    public final ComposerImpl parent;
    public final long compoundHash;
    public final boolean collectingParameterInfo;
    public final boolean collectingSourceInfo;
    public final Object observerHolder;
    public final MutableState locals = MutableStates.mutableStateOf(LocalValueMap.EMPTY, StatePolicies.REFERENTIAL);

    public SubcompositionContext(ComposerImpl parent, long compoundHash, boolean collectingParameterInfo, boolean collectingSourceInfo, Object observerHolder) {
        this.parent = parent;
        this.compoundHash = compoundHash;
        this.collectingParameterInfo = collectingParameterInfo;
        this.collectingSourceInfo = collectingSourceInfo;
        this.observerHolder = observerHolder;
    }
}
