// Stand-in for kotlinx.coroutines.flow's MutableStateFlow.
package unnamed;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Holds a value and publishes each change to its collectors. Collectors get the current value
 * first, then every new value that differs (equals) from the last they got; fast changes may
 * be conflated to the latest.
 */
public final class StateFlowHolder implements HotFlow {
    private Object value;
    private int version;
    private final ArrayList<CancellableContinuationImpl> waiters = new ArrayList<>();

    public StateFlowHolder(Object initialValue) {
        this.value = initialValue;
    }

    public synchronized Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        updateState(null, newValue);
    }

    /** Sets newValue unless expected is non-null and differs from the current value. */
    public boolean updateState(Object expected, Object newValue) {
        ArrayList<CancellableContinuationImpl> wake;
        synchronized (this) {
            if (expected != null && !Objects.equals(value, expected)) {
                return false;
            }
            if (Objects.equals(value, newValue)) {
                return true;
            }
            value = newValue;
            version++;
            wake = new ArrayList<>(waiters);
            waiters.clear();
        }
        for (CancellableContinuationImpl waiter : wake) {
            waiter.resume(kotlin.Unit.INSTANCE);
        }
        return true;
    }

    public boolean setState(Object expected, Object newValue) {
        return updateState(expected, newValue);
    }

    /** Suspends until the version moves past seenVersion. */
    private Object awaitChange(int seenVersion, Continuation continuation) {
        CancellableContinuationImpl waiter = new CancellableContinuationImpl(continuation);
        synchronized (this) {
            if (version != seenVersion) {
                return kotlin.Unit.INSTANCE;
            }
            waiters.add(waiter);
        }
        waiter.initCancellability();
        waiter.invokeOnCancellation(() -> {
            synchronized (this) {
                waiters.remove(waiter);
            }
        });
        return waiter.getResult();
    }

    /** Collects forever (until the caller is cancelled): suspend function. */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return new Collect(this, collector, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /** The collect loop's frame: label 0 emit if changed, 1 back from emit, 2 back from waiting. */
    static final class Collect extends ContinuationBase {
        final StateFlowHolder flow;
        final FlowCollector collector;
        int label;
        int seen = -1;
        Object last = Collect.class;

        Collect(StateFlowHolder flow, FlowCollector collector, Continuation completion) {
            super(completion);
            this.flow = flow;
            this.collector = collector;
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            while (true) {
                if (label == 0) {
                    Object current;
                    synchronized (flow) {
                        current = flow.value;
                        seen = flow.version;
                    }
                    label = 1;
                    if (!Objects.equals(current, last)) {
                        last = current;
                        if (collector.emit(current, this) == suspended) {
                            return suspended;
                        }
                    }
                }
                label = 0;
                if (flow.awaitChange(seen, this) == suspended) {
                    return suspended;
                }
            }
        }
    }
}
