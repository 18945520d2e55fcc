// Stand-in for kotlinx.coroutines.channels' BufferedChannel: an unbounded channel over segments of cells.
package unnamed;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Sender number s writes cell s, receiver number r reads cell r (cell i lives in segment
 * i / SEGMENT_SIZE). A receiver that comes first parks itself in the cell and the sender hands
 * the element to it. Senders never wait: the buffer is unbounded. Cell updates hold the channel's
 * lock. The one-letter methods are the producer coroutine's names (CancellableHandler).
 */
public class ChannelCore implements ChannelKey {
    public static final AtomicLongFieldUpdater<ChannelCore> receivers =
            AtomicLongFieldUpdater.newUpdater(ChannelCore.class, "receiversCounter");
    public static final AtomicReferenceFieldUpdater<ChannelCore, BufferSegment> receiveSegment =
            AtomicReferenceFieldUpdater.newUpdater(ChannelCore.class, BufferSegment.class, "receiveSegmentRef");
    /** Unsafe offset of the close-handler slot (null, a handler, or a CLOSE_HANDLER_* marker). */
    public static final long closeHandlerOffset;

    static {
        try {
            closeHandlerOffset = UnsafeHolder.unsafe.objectFieldOffset(ChannelCore.class.getDeclaredField("closeHandler"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile long receiversCounter;
    public volatile BufferSegment receiveSegmentRef;
    public volatile Object closeHandler;
    private long sendersCounter;
    private BufferSegment sendSegment;
    private boolean closed;
    private Throwable closeCause;

    public ChannelCore() {
        BufferSegment first = new BufferSegment(0, null, this);
        receiveSegmentRef = first;
        sendSegment = first;
    }

    public synchronized boolean isClosedForReceive() {
        return closed && receiversCounter >= sendersCounter;
    }

    public synchronized Throwable getCloseCause() {
        return closeCause;
    }

    public Throwable getReceiveException() {
        Throwable cause = getCloseCause();
        return cause != null ? cause : new NoSuchElementException("Channel was closed");
    }

    /** Receivers below this number have a buffered cell; unbounded, so every one. */
    public long getBufferEnd() {
        return Long.MAX_VALUE;
    }

    private static BufferSegment segmentAt(BufferSegment start, long id) {
        BufferSegment segment = start;
        while (segment.id < id) {
            if (segment.next == null) {
                segment.next = new BufferSegment(segment.id + 1, segment, segment.channel);
            }
            segment = segment.next;
        }
        return segment;
    }

    /** The segment with number id, from start onwards; the receive segment moves up to it. */
    public synchronized BufferSegment findSegmentReceive(long id, BufferSegment start) {
        BufferSegment segment = segmentAt(start, id);
        if (segment.id > receiveSegmentRef.id) {
            receiveSegmentRef = segment;
        }
        return segment;
    }

    /**
     * Receiver r reads its cell: the element, FAILED (nothing will come: closed or cancelled),
     * SUSPEND_NO_WAITER (not there yet, no waiter given) or SUSPEND (waiter parked in the cell).
     */
    public synchronized Object updateCellReceive(BufferSegment segment, int index, long r, Object waiter) {
        Object cell = segment.cells[index];
        if (cell == null) {
            if (closed) {
                segment.cells[index] = ChannelSymbols.CANCELLED;
                return ChannelSymbols.FAILED;
            }
            if (waiter == null) {
                return ChannelSymbols.SUSPEND_NO_WAITER;
            }
            segment.cells[index] = waiter;
            return ChannelSymbols.SUSPEND;
        }
        if (cell instanceof MarkerSymbol && cell != ChannelSymbols.NULL_ELEMENT) {
            return ChannelSymbols.FAILED;
        }
        segment.cells[index] = ChannelSymbols.TAKEN;
        return cell == ChannelSymbols.NULL_ELEMENT ? null : cell;
    }

    @Override
    public boolean trySend(Object value) {
        Object waiter;
        while (true) {
            synchronized (this) {
                if (closed) {
                    return false;
                }
                long s = sendersCounter++;
                BufferSegment segment = segmentAt(sendSegment, s / ChannelSymbols.SEGMENT_SIZE);
                sendSegment = segment;
                int index = (int) (s % ChannelSymbols.SEGMENT_SIZE);
                Object cell = segment.cells[index];
                if (cell == null) {
                    segment.cells[index] = value == null ? ChannelSymbols.NULL_ELEMENT : value;
                    return true;
                }
                if (cell instanceof MarkerSymbol) {
                    continue;
                }
                segment.cells[index] = ChannelSymbols.TAKEN;
                waiter = cell;
            }
            if (waiter instanceof BufferedChannelIterator) {
                BufferedChannelIterator iterator = (BufferedChannelIterator) waiter;
                CancellableContinuationImpl continuation = iterator.continuation;
                iterator.nextValue = value;
                iterator.continuation = null;
                continuation.resume(Boolean.TRUE);
            } else {
                ((CancellableContinuationImpl) waiter).resume(value);
            }
            return true;
        }
    }

    /** Never suspends (unbounded); fails with the close cause once closed. */
    @Override
    public Object send(Object value, Continuation continuation) {
        if (!trySend(value)) {
            Throwable cause = getCloseCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException("Channel was closed", cause);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object receive(Continuation continuation) {
        Object result = receiveOrClosed(continuation);
        if (result instanceof Failure) {
            Throwable cause = ((Failure) result).exception;
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        }
        return result;
    }

    /** The next element (suspending until it comes), or a Failure once the channel is closed and drained. */
    private Object receiveOrClosed(Continuation continuation) {
        while (true) {
            if (isClosedForReceive()) {
                return new Failure(getReceiveException());
            }
            long r = receivers.getAndIncrement(this);
            BufferSegment segment = findSegmentReceive(r / ChannelSymbols.SEGMENT_SIZE, receiveSegmentRef);
            int index = (int) (r % ChannelSymbols.SEGMENT_SIZE);
            Object result = updateCellReceive(segment, index, r, null);
            if (result == ChannelSymbols.FAILED) {
                continue;
            }
            if (result != ChannelSymbols.SUSPEND_NO_WAITER) {
                return result;
            }
            CancellableContinuationImpl waiter = ObjectUtil.cancellableOf(continuation);
            result = updateCellReceive(segment, index, r, waiter);
            if (result == ChannelSymbols.SUSPEND) {
                waiter.invokeOnCancellation(segment, index);
                return waiter.getResult();
            }
            if (result == ChannelSymbols.FAILED) {
                continue;
            }
            return result;
        }
    }

    /** Closes (cause null: normally); parked receivers fail and the close handler runs. False if already closed. */
    @Override
    public boolean close(Throwable cause) {
        ArrayList<Object> waiters = new ArrayList<>();
        synchronized (this) {
            if (closed) {
                return false;
            }
            closed = true;
            closeCause = cause;
            for (long i = sendersCounter; i < receiversCounter; i++) {
                BufferSegment segment = segmentAt(sendSegment, i / ChannelSymbols.SEGMENT_SIZE);
                int index = (int) (i % ChannelSymbols.SEGMENT_SIZE);
                Object cell = segment.cells[index];
                if (cell instanceof BufferedChannelIterator || cell instanceof CancellableContinuationImpl) {
                    waiters.add(cell);
                    segment.cells[index] = ChannelSymbols.CANCELLED;
                }
            }
        }
        for (Object waiter : waiters) {
            if (waiter instanceof BufferedChannelIterator) {
                BufferedChannelIterator iterator = (BufferedChannelIterator) waiter;
                CancellableContinuationImpl continuation = iterator.continuation;
                iterator.nextValue = ChannelSymbols.CLOSED;
                iterator.continuation = null;
                continuation.resumeWith(cause == null ? Boolean.FALSE : ResultKt.createFailure(cause));
            } else {
                ((CancellableContinuationImpl) waiter).resumeWithException(getReceiveException());
            }
        }
        runCloseHandler(cause);
        return true;
    }

    private void runCloseHandler(Throwable cause) {
        while (true) {
            Object handler = closeHandler;
            Object next = handler == null ? ChannelSymbols.CLOSE_HANDLER_CLOSED : ChannelSymbols.CLOSE_HANDLER_INVOKED;
            if (handler instanceof MarkerSymbol) {
                return;
            }
            if (UnsafeHolder.unsafe.compareAndSwapObject(this, closeHandlerOffset, handler, next)) {
                if (handler != null) {
                    ((UnaryFunction) handler).invoke(cause);
                }
                return;
            }
        }
    }

    /** Cancels: closes with cause and drops the buffered elements. */
    public boolean cancel(Throwable cause) {
        boolean changed = close(cause != null ? cause : new CancellationException("Channel was cancelled"));
        synchronized (this) {
            long r;
            do {
                r = receiversCounter;
            } while (r < sendersCounter && !receivers.compareAndSet(this, r, sendersCounter));
        }
        return changed;
    }

    /** A buffered element without waiting, a Failure once closed and drained, else NO_RESULT. */
    public Object tryReceive() {
        while (true) {
            synchronized (this) {
                if (receiversCounter >= sendersCounter) {
                    return closed ? new Failure(getReceiveException()) : ChannelSymbols.NO_RESULT;
                }
            }
            long r = receivers.getAndIncrement(this);
            BufferSegment segment = findSegmentReceive(r / ChannelSymbols.SEGMENT_SIZE, receiveSegmentRef);
            int index = (int) (r % ChannelSymbols.SEGMENT_SIZE);
            // A cell not yet written is poisoned (a CANCELLED "waiter"), so its sender moves on.
            Object result = updateCellReceive(segment, index, r, ChannelSymbols.CANCELLED);
            if (result == ChannelSymbols.SUSPEND) {
                return ChannelSymbols.NO_RESULT;
            }
            if (result != ChannelSymbols.FAILED) {
                return result;
            }
        }
    }

    public final boolean cancelOrClose(Throwable cause, boolean cancel) {
        return cancel ? cancel(cause) : close(cause);
    }

    public final Throwable closeCauseOrNull() {
        return getCloseCause();
    }

    public final Object tryReceiveElement() {
        return tryReceive();
    }

    public final Object receiveElement(Continuation continuation) {
        return receive(continuation);
    }

    /** receiveCatching: the element, or a Failure once closed and drained. */
    public static Object receiveCatching(ChannelCore channel, Continuation continuation) {
        return channel.receiveOrClosed(continuation);
    }

    public final Object sendElement(Continuation continuation, Object value) {
        return send(value, continuation);
    }

    public final boolean trySendElement(Object value) {
        return trySend(value);
    }

    public final boolean closeChannel(Throwable cause) {
        return close(cause);
    }
}
