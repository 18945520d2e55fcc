/*
 * Continuation for a FlowSource collect call: it keeps the resumed result and two saved states in
 * fields, and on resumption sets labelBits' sign bit and re-enters owner.collect with itself.
 */
package unnamed;

public final class FlowCollectContinuation extends ContinuationBase {
    public int labelBits;
    public final FlowSource owner;
    public Object result;
    public FlowElement stateB;
    public FlowState stateA;

    public FlowCollectContinuation(FlowSource flowSource, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = flowSource;
    }

    @Override // unnamed.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
