// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda as the decompiled lambdas use it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the suspend lambdas written in Java. They override create(completion, value) (arguments
 * in that order); the Kotlin runtime's create(value, completion) forwards to it, so
 * createCoroutineUnintercepted starts them like compiled Kotlin lambdas.
 */
public abstract class SuspendLambdaBase extends SuspendLambda {
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(completion, value) has not been overridden");
    }

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return create(completion, value);
    }
}
