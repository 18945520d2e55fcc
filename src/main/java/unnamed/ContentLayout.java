/*
 * Emits a subcompose layout node. Layout computes change flags for its three arguments and creates
 * or reuses the node. It writes the state, subcomposition context, content, locals, modifier and
 * composite key into the node, then registers a remembered LayoutAction side effect tied to the
 * state. When nothing changed, the group is skipped. In every case the restart group is ended, and
 * any returned scope gets a LayoutUpdater that reruns Layout with the same arguments.
 */
package unnamed;

public abstract class ContentLayout {
    public static final LayoutFlags DEFAULT_FLAGS = new LayoutFlags((byte) 14);
    public static final Object NO_VALUE = new Object();
    public static final void Layout(
            final SubcomposeLayoutState layoutNode, Modifier modifier,
            ComposeLambda2 composeLambda2,
            ComposerImpl composer2, final int i) {
        composer2.startGroup(-511989831);
        // Each argument adds two bits: changed gives 4, 32 or 256, unchanged gives 2, 16 or 128,
        // ORed with the caller flags i. For example, nothing changed and i=0 gives 2|16|128=146,
        // so (dirty&147)!=146 is false.
        int dirty = ((composer2.changed(layoutNode) ? 4 : 2) | i | (composer2.changedInstance(modifier) ? 32 : 16) | (composer2.changed(composeLambda2) ? 256 : 128));
        if (composer2.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            int hashCode = Long.hashCode(composer2.compositeKeyHash);
            SubcompositionContext currentScope = ComposeHelpers.rememberSubcomposition(composer2);
            Modifier withModifier = Decor.materialize(composer2, modifier);
            LocalValueMap applier = composer2.currentCompositionLocalMap();
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(Names.NODE_CONSTRUCTOR);
            } else {
                composer2.useNode();
            }
            BaseInputState.set(layoutNode.setState, composer2, layoutNode);
            BaseInputState.set(layoutNode.setContext, composer2, currentScope);
            BaseInputState.set(layoutNode.setContent, composer2, composeLambda2);
            BaseInputState.set(CandidateSource.SET_SCROLL_STATE, composer2, applier);
            BaseInputState.endSetup(composer2);
            BaseInputState.set(CandidateSource.SET_MODIFIER, composer2, withModifier);
            BaseInputState.set(CandidateSource.SET_ID, composer2, Integer.valueOf(hashCode));
            composer2.end(true);
            // The LayoutAction side effect is registered only when not skipping; the other branch
            // opens and closes an empty group under its own key.
            if (!composer2.isSkipping()) {
                composer2.startReplaceableGroup(-1259245908);
                boolean changed = composer2.changed(layoutNode);
                Object remembered = composer2.rememberedValue();
                // A fresh LayoutAction is built when the state changed or nothing was remembered
                // yet, as shown by the EMPTY marker.
                if (changed || remembered == CompositionMarkers.EMPTY) {
                    remembered = new LayoutAction(layoutNode, (byte) 16);
                    composer2.updateRememberedValue(remembered);
                }
                ComposeHelpers.sideEffect((Action) remembered, composer2);
                composer2.end(false);
            } else {
                composer2.startReplaceableGroup(-1259187287);
                composer2.end(false);
            }
        } else {
            composer2.skipCurrentGroup();
        }
        ScopeRecord scopeUpdateScope = composer2.endRestartGroup();
        // When a scope record comes back, its block is set so the composer can rerun Layout with
        // the same state, modifier, content and flags.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new LayoutUpdater(layoutNode, modifier, composeLambda2, i, (byte) 8);
        }
    }
}
