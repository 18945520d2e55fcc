// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl as the decompiled suspend functions use it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** State machine frame of a suspend function written in Java: invokeSuspend re-enters the function. */
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }

    public ContinuationBase(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
