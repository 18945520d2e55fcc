// Stand-in for Compose's collectAsState: a state that follows a flow while the caller stays composed.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Flow-to-state helpers. */
public final class FlowStates {
    private FlowStates() {
    }

    /**
     * A remembered state starting at initial; a LaunchedEffect keyed on flow collects the flow
     * into it on the main thread, so each emitted value recomposes the readers.
     */
    public static State collect(HotFlow flow, Object initial, ComposerImpl composer, int changed, int defaults) {
        Object value = composer.rememberedValue();
        if (value == CompositionMarkers.EMPTY) {
            value = MutableStates.mutableStateOf(initial);
            composer.updateRememberedValue(value);
        }
        SavedMutableState state = (SavedMutableState) value;
        boolean flowChanged = composer.changed(flow);
        Object task = composer.rememberedValue();
        if (flowChanged || task == CompositionMarkers.EMPTY) {
            composer.updateRememberedValue(new LaunchedTask(composer.effectContext, new Collect(flow, state, null)));
        }
        return state;
    }

    /** The suspend block: collects flow, writing each value into state. */
    static final class Collect extends SuspendLambdaBase implements ComposeLambda2, FlowCollector {
        final HotFlow flow;
        final SavedMutableState state;
        int label;

        Collect(HotFlow flow, SavedMutableState state, Continuation completion) {
            super(2, completion);
            this.flow = flow;
            this.state = state;
        }

        @Override
        public Continuation create(Continuation completion, Object value) {
            return new Collect(flow, state, completion);
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            return ((Collect) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public Object emit(Object value, Continuation continuation) {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        protected Object invokeSuspend(Object result) {
            if (label == 0) {
                kotlin.ResultKt.throwOnFailure(result);
                label = 1;
                Object outcome = flow.collect(this, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return kotlin.Unit.INSTANCE;
            }
            kotlin.ResultKt.throwOnFailure(result);
            return kotlin.Unit.INSTANCE;
        }
    }
}
