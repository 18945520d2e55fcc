// Stand-in for kotlinx.coroutines.flow's callbackFlow (ChannelFlowBuilder).
package unnamed;

import java.util.NoSuchElementException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * A cold flow: each collection starts block in a producer coroutine (receiver: the
 * CancellableHandler, whose channel it sends to) and emits what it sends until the channel
 * closes. The channel is unbounded, so capacity and overflow do not apply.
 */
public final class FlowSource implements TaskStep {
    public final Function2 block;
    public final CoroutineContext context;

    public FlowSource(Function2 block, CoroutineContext context, int capacity, OverflowMode overflow) {
        this.block = block;
        this.context = context;
    }

    @Override
    public Object collectInto(FlowCollector collector, Continuation continuation) {
        return collect(collector, continuation);
    }

    /** Suspends until the producer closes the channel; FlowCollectContinuation re-enters it. */
    public Object collect(FlowCollector collector, Continuation continuation) {
        FlowCollectContinuation frame;
        if (continuation instanceof FlowCollectContinuation && ((FlowCollectContinuation) continuation).owner == this
                && (((FlowCollectContinuation) continuation).labelBits & Integer.MIN_VALUE) != 0) {
            frame = (FlowCollectContinuation) continuation;
            frame.labelBits &= Integer.MAX_VALUE;
        } else {
            frame = new FlowCollectContinuation(this, continuation);
            ChannelCore channel = new ChannelCore();
            CancellableHandler producer = new CancellableHandler(continuation.getContext().plus(context), channel);
            frame.stateA = new FlowState(channel, collector);
            frame.stateB = new FlowElement(producer);
            // Unlike the callbackFlow in kotlinx.coroutines, which fails with
            // IllegalStateException if the block returns without awaitClose while the channel is
            // still open, this stub starts the block as is and never makes that check.
            producer.start(CoroutineStart.DEFAULT, producer, block);
        }
        FlowState state = frame.stateA;
        try {
            while (true) {
                Object result = frame.result;
                if (frame.labelBits == 0) {
                    frame.labelBits = 1;
                    result = ChannelCore.receiveCatching(state.channel, frame);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                if (frame.labelBits == 1) {
                    Throwable closed = result instanceof Failure ? ((Failure) result).exception
                            : result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
                    if (closed instanceof NoSuchElementException) {
                        return Unit.INSTANCE;
                    }
                    if (closed != null) {
                        throw closed;
                    }
                    frame.labelBits = 2;
                    result = state.collector.emit(result, frame);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                kotlin.ResultKt.throwOnFailure(result);
                frame.labelBits = 0;
                frame.result = null;
            }
        } catch (Throwable failure) {
            frame.stateB.producer.cancelIfActive(null);
            throw sneakyThrow(failure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
