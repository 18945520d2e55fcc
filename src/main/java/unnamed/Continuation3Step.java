/*
 * Runs one step of a DirtyHolder as a suspendable coroutine body. invoke builds a fresh copy
 * through create, carrying holder, input and kind, and starts it with Unit. invokeSuspend then
 * calls holder.runStep once and returns the suspension marker if that step suspends.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** One of the two child coroutines of UpdateFileDownloader kind 0: runs step `kind` (1 or 2) of the holder. */
public final class Continuation3Step extends SuspendLambdaBase implements ComposeLambda2 {
    public final DirtyHolder holder;
    public final DirtyHolderOther input;
    public final byte kind;
    public int label;

    public Continuation3Step(DirtyHolder holder, DirtyHolderOther input, Continuation completion, byte kind) {
        super(2, completion);
        this.holder = holder;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((Continuation3Step) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new Continuation3Step(holder, input, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            // label is set before the call, so a resumed coroutine skips runStep and finishes with
            // Unit instead of running the step twice.
            label = 1;
            Object done = holder.runStep(kind, input, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
