// Stand-in for kotlinx.coroutines.channels' BufferedChannel (Channel(capacity)).
package unnamed;

import java.util.ArrayDeque;
import java.util.NoSuchElementException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Channel with a buffer of capacity values (0: hand over only, -1: keep the latest only,
 * Integer.MAX_VALUE: unlimited). Receivers suspend while it is empty, senders while it is full.
 * After close, buffered values are still received; then receive fails with
 * NoSuchElementException (or the close cause) and send with IllegalStateException.
 */
public final class ResultChannel implements ChannelKey {
    public static final int CONFLATED = -1;

    public final int capacity;
    private final ArrayDeque<Object> buffer = new ArrayDeque<>();
    private final ArrayDeque<CancellableContinuationImpl> receivers = new ArrayDeque<>();
    private final ArrayDeque<Object[]> senders = new ArrayDeque<>();
    private boolean closed;
    private Throwable closeCause;

    /**
     * The capacity is not checked here. Kotlin's Channel(capacity) turns -2 (BUFFERED) into a
     * default buffer of 64 and rejects other negative values. Here, any negative value other than
     * -1 makes offer fail whenever no receiver is waiting, so the channel acts like capacity 0.
     */
    public ResultChannel(int capacity) {
        this.capacity = capacity;
    }

    /**
     * When closed without a cause, this stub throws a plain NoSuchElementException. Kotlin throws
     * ClosedReceiveChannelException, a subclass of it, so a catch written for that subclass misses
     * this one.
     */
    private Throwable receiveFailure() {
        return closeCause != null ? closeCause : new NoSuchElementException("Channel was closed");
    }

    /**
     * Likewise, this is a plain IllegalStateException, where Kotlin throws its subclass
     * ClosedSendChannelException.
     */
    private Throwable sendFailure() {
        return closeCause != null ? closeCause : new IllegalStateException("Channel was closed");
    }

    @Override
    public Object receive(Continuation continuation) {
        CancellableContinuationImpl waiter = new CancellableContinuationImpl(continuation);
        CancellableContinuationImpl wokenSender = null;
        Object value = null;
        boolean got = false;
        synchronized (this) {
            // A suspended sender's value moves into the buffer (or straight over) as a slot frees.
            Object[] sender = senders.poll();
            if (!buffer.isEmpty()) {
                value = buffer.poll();
                if (sender != null) {
                    buffer.add(sender[0]);
                }
                got = true;
            } else if (sender != null) {
                value = sender[0];
                got = true;
            } else if (closed) {
                throw sneaky(receiveFailure());
            } else {
                receivers.add(waiter);
            }
            if (sender != null) {
                wokenSender = (CancellableContinuationImpl) sender[1];
            }
        }
        if (wokenSender != null) {
            wokenSender.resume(kotlin.Unit.INSTANCE);
        }
        if (got) {
            return value;
        }
        waiter.initCancellability();
        waiter.invokeOnCancellation(() -> {
            synchronized (this) {
                receivers.remove(waiter);
            }
        });
        return waiter.getResult();
    }

    /** Hands value to a waiting receiver or buffers it; returns false if neither is possible. */
    private boolean offer(Object value) {
        CancellableContinuationImpl receiver;
        synchronized (this) {
            if (closed) {
                return false;
            }
            receiver = receivers.poll();
            if (receiver == null) {
                if (capacity == CONFLATED) {
                    buffer.clear();
                } else if (buffer.size() >= capacity) {
                    return false;
                }
                buffer.add(value);
                return true;
            }
        }
        receiver.resume(value);
        return true;
    }

    @Override
    public boolean trySend(Object value) {
        return offer(value);
    }

    @Override
    public Object send(Object value, Continuation continuation) {
        if (offer(value)) {
            return kotlin.Unit.INSTANCE;
        }
        CancellableContinuationImpl waiter = new CancellableContinuationImpl(continuation);
        Object[] entry = {value, waiter};
        synchronized (this) {
            if (closed) {
                throw sneaky(sendFailure());
            }
            senders.add(entry);
        }
        waiter.initCancellability();
        waiter.invokeOnCancellation(() -> {
            synchronized (this) {
                senders.remove(entry);
            }
        });
        return waiter.getResult();
    }

    @Override
    public boolean close(Throwable cause) {
        ArrayDeque<CancellableContinuationImpl> wakeReceivers;
        ArrayDeque<Object[]> wakeSenders;
        synchronized (this) {
            if (closed) {
                return false;
            }
            closed = true;
            closeCause = cause;
            wakeReceivers = new ArrayDeque<>(receivers);
            receivers.clear();
            wakeSenders = new ArrayDeque<>(senders);
            senders.clear();
        }
        for (CancellableContinuationImpl receiver : wakeReceivers) {
            receiver.resumeWith(ResultKt.createFailure(receiveFailure()));
        }
        for (Object[] sender : wakeSenders) {
            ((CancellableContinuationImpl) sender[1]).resumeWith(ResultKt.createFailure(sendFailure()));
        }
        return true;
    }

    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
