// Stand-in for the coroutineScope body of kotlinx.coroutines.flow's transformLatest (ChannelFlowTransformLatest).
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Collects the runner's source; each value cancels (and waits for) the transform of the previous
 * value, then launches runner.owner(collector, value) in the scope as a child.
 */
public final class RunnerBlock implements ComposeLambda2 {
    public final ScopedRunner runner;
    public final FlowCollector collector;
    private CoroutineBase previous;

    public RunnerBlock(ScopedRunner runner, FlowCollector collector, Continuation completion) {
        this.runner = runner;
        this.collector = collector;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FlowCollector latest = (value, completion) -> {
            CoroutineBase last = previous;
            if (last != null && !last.isCompleted()) {
                // Cancels with a plain CancellationException here, whereas kotlinx.coroutines uses
                // its internal ChildCancelledException, which has the same message.
                last.cancel(new CancellationException("Child of the scoped flow was cancelled"));
                Object joined = last.join(new ContinuationBase(completion) {
                    @Override
                    public Object invokeSuspend(Object result) {
                        launchNext((CoroutineScopeArg) scope, value);
                        return kotlin.Unit.INSTANCE;
                    }
                });
                if (joined == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return joined;
                }
            }
            launchNext((CoroutineScopeArg) scope, value);
            return kotlin.Unit.INSTANCE;
        };
        return runner.source.collectInto(latest, (Continuation) continuation);
    }

    private void launchNext(CoroutineScopeArg scope, Object value) {
        previous = CoroutineBase.launch(scope, null, CoroutineStart.UNDISPATCHED,
                (ComposeLambda2) (s, c) -> runner.owner.invoke(collector, value, c));
    }
}
