// Stand-in for the suspend lambdas of the constraint controllers (callbackFlow bodies).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Kind 4 (ModeSpec.createFlow's callbackFlow): sends the constraint state (0 when met, else the
 * stop reason) for every change of the tracker, until the flow's channel closes.
 */
public final class SuspendBlock extends SuspendLambdaBase implements ComposeLambda2 {
    public final byte kind;
    public final ModeSpec owner;
    public Object scope;
    private int label;
    private UnaryFunction listener;

    public SuspendBlock(ModeSpec owner, Continuation completion, byte kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        SuspendBlock block = new SuspendBlock(owner, completion, kind);
        block.scope = value;
        return block;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendBlock) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 4: {
                CancellableHandler producer = (CancellableHandler) scope;
                if (label == 0) {
                    kotlin.ResultKt.throwOnFailure(result);
                    listener = value -> {
                        producer.invokeSingle(owner.negate(value) ? Integer.valueOf(owner.getSize()) : Integer.valueOf(0));
                        return Unit.INSTANCE;
                    };
                    owner.source.addListener(listener);
                    label = 1;
                    // awaitClose: wait for the channel to close (or this coroutine to be cancelled).
                    CancellableContinuationImpl waiter = new CancellableContinuationImpl(this);
                    waiter.initCancellability();
                    producer.registerHandler(cause -> {
                        waiter.resume(kotlin.Unit.INSTANCE);
                        return Unit.INSTANCE;
                    });
                    result = waiter.getResult();
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                owner.source.removeListener(listener);
                kotlin.ResultKt.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SuspendBlock kind " + kind);
        }
    }
}
