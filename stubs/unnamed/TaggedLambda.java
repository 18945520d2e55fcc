// Stand-in for two small Kotlin lambdas: CoroutineContext.plus's fold step and a composable's restart lambda.
package unnamed;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * kind 0: fold step of context addition, (context so far, element) -> context plus element.
 * kind 5: restart lambda of ComposeHelpers.rowSeparator, (composer, ignored) -> recompose it.
 */
public final class TaggedLambda implements ComposeLambda2 {
    public final byte kind;
    public final int changed;

    public TaggedLambda(byte kind) {
        this(0, kind);
    }

    public TaggedLambda(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                // As the stdlib's plus: drop any element with the same key, keep the interceptor last.
                CoroutineContext.Element element = (CoroutineContext.Element) arg2;
                CoroutineContext removed = ((CoroutineContext) arg1).minusKey(element.getKey());
                if (removed == EmptyCoroutineContext.INSTANCE) {
                    return element;
                }
                ContinuationInterceptor interceptor = removed.get(ContinuationInterceptor.Key);
                if (interceptor == null) {
                    return new CombinedContext(removed, element);
                }
                CoroutineContext left = removed.minusKey(ContinuationInterceptor.Key);
                return left == EmptyCoroutineContext.INSTANCE
                        ? new CombinedContext(element, interceptor)
                        : new CombinedContext(new CombinedContext(left, element), interceptor);
            }
            case 5:
                ComposeHelpers.rowSeparator(changed | 1, (ComposerImpl) arg1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("TaggedLambda kind " + kind);
        }
    }
}
