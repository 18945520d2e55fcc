/*
 * Iterates over a channel in two steps: awaitHasNext fetches the next element into nextValue,
 * suspending when none is ready, and takeNext hands it out and resets the slot. Each fetch claims
 * a cell by bumping the channel's receivers counter, finds that cell's segment, and tries to take
 * its value, retrying on failed cells until it gets an element or the channel is closed. nextValue
 * and continuation are the shared state between the two calls. awaitHasNext must finish before
 * each takeNext.
 */
package unnamed;

public final class BufferedChannelIterator implements ChannelReceiver {

    public final ChannelCore channel;
    /**
     * Holds NO_RESULT when nothing is fetched, CLOSED after the channel was found closed, or else
     * the fetched element.
     */
    public Object nextValue;
    /**
     * Non-null only while awaitHasNext is suspended waiting for a sender; cleared once a value or
     * close is delivered.
     */
    public CancellableContinuationImpl continuation;

    @Override
    public final void invokeOnCancellation(SegmentNode segment, int index) {
        // Does nothing when the iterator is not suspended, because no continuation is stored then.
        CancellableContinuationImpl continuationVar = this.continuation;
        if (continuationVar != null) {
            continuationVar.invokeOnCancellation(segment, index);
        }
    }

    public BufferedChannelIterator(ChannelCore channel) {
        super();
        this.channel = channel;
        this.nextValue = ChannelSymbols.NO_RESULT;
    }

    public final Object awaitHasNext(kotlin.coroutines.Continuation continuation) {
        try {
            MarkerSymbol segm = ChannelSymbols.NO_RESULT;
            boolean recover = true;
            // A value is already fetched, so repeated hasNext calls return true without claiming
            // another cell.
            if (this.nextValue != segm && this.nextValue != ChannelSymbols.CLOSED) {
                return true;
            }

            BufferSegment node = ChannelCore.receiveSegment.get(this.channel);

            do {
                // Closing is checked before each claim: with a close cause it throws that cause,
                // without one it ends the loop and returns false.
                if (this.channel.isClosedForReceive()) {
                    this.nextValue = ChannelSymbols.CLOSED;
                    Throwable exception = this.channel.getCloseCause();
                    if (exception != null) {
                        int marker = StackRecovery.marker;
                        throw exception;
                    }
                    recover = false;
                    break;
                }

                // Claims a global cell number. With a segment size of 32, for example, counter 70
                // maps to segment 2, cell 6.
                long down = ChannelCore.receivers.getAndIncrement(this.channel);
                long recv_id = down / ChannelSymbols.SEGMENT_SIZE;
                int recv_index = (int) (down % ChannelSymbols.SEGMENT_SIZE);
                BufferSegment found;

                if (node.id != recv_id) {
                    // A null result means no segment could be found for this cell, so the loop
                    // claims a fresh cell.
                    found = this.channel.findSegmentReceive(recv_id, node);
                    if (found == null) {
                        continue;
                    }
                } else {
                    found = node;
                }

                node = found;

                // The first try passes no waiter, so it cannot suspend; that is why a SUSPEND
                // result is treated as unreachable.
                Object receiver = this.channel.updateCellReceive(node, recv_index, down, null);
                MarkerSymbol symbol = ChannelSymbols.SUSPEND;
                if (receiver == symbol) {
                    TransferCurve.throwIllegalState("unreachable");
                    return null;
                }

                MarkerSymbol lSymbol = ChannelSymbols.FAILED;
                // The cell gave no element. If its index is below the buffer end, the segment's
                // previous link is cleaned, then a new cell is claimed.
                if (receiver == lSymbol) {
                    if (down < this.channel.getBufferEnd()) {
                        node.cleanPrev();
                    }
                    continue;
                }

                // No element is ready yet, so the claim is repeated with this iterator as the
                // waiter and the caller is suspended.
                if (receiver == ChannelSymbols.SUSPEND_NO_WAITER) {
                    ChannelCore recv_channel = this.channel;
                    CancellableContinuationImpl cancellableContinuationImpl = ObjectUtil.cancellableOf(MutableStates.intercepted(continuation));

                    // Leaving this block early skips the resume with true.
                    resumed:
                    try {
                        // The continuation is stored before the cell is offered the waiter, so a
                        // sender that resumes this iterator can find it.
                        this.continuation = cancellableContinuationImpl;
                        Object offerResult = recv_channel.updateCellReceive(node, recv_index, down, this);
                        // The iterator is now parked in the cell; cancellation is tied to that
                        // cell, and a sender will resume it later.
                        if (offerResult == symbol) {
                            this.invokeOnCancellation(node, recv_index);
                        } else {
                            if (offerResult == lSymbol) {
                                if (down < recv_channel.getBufferEnd()) {
                                    node.cleanPrev();
                                }

                                BufferSegment recv_segment = ChannelCore.receiveSegment.get(recv_channel);
                                // Same retry logic as the outer loop, but each claim passes this
                                // iterator as the waiter.
                                while (true) {
                                    if (recv_channel.isClosedForReceive()) {
                                        // The channel closed while the caller was suspending: the
                                        // caller is resumed with false, or with the close cause as
                                        // a failure.
                                        CancellableContinuationImpl currentCont = this.continuation;
                                        currentCont.getClass();
                                        this.continuation = null;
                                        this.nextValue = ChannelSymbols.CLOSED;
                                        Throwable exception = this.channel.getCloseCause();
                                        if (exception == null) {
                                            currentCont.resumeWith(Boolean.FALSE);
                                            break resumed;
                                        }
                                        currentCont.resumeWith(new kotlin.Result.Failure(exception));
                                        break resumed;
                                    }

                                    long recv_down = ChannelCore.receivers.getAndIncrement(recv_channel);
                                    long recv_segment_id = recv_down / ChannelSymbols.SEGMENT_SIZE;
                                    int recv_index0 = (int) (recv_down % ChannelSymbols.SEGMENT_SIZE);
                                    BufferSegment recv_node1;

                                    if (recv_segment.id != recv_segment_id) {
                                        recv_node1 = recv_channel.findSegmentReceive(recv_segment_id, recv_segment);
                                        if (recv_node1 == null) {
                                            continue;
                                        }
                                        recv_segment = recv_node1;
                                    }

                                    Object recv_result = recv_channel.updateCellReceive(recv_segment, recv_index0, recv_down, this);
                                    if (recv_result == symbol) {
                                        this.invokeOnCancellation(recv_segment, recv_index0);
                                        break resumed;
                                    } else if (recv_result == lSymbol) {
                                        if (recv_down < recv_channel.getBufferEnd()) {
                                            recv_segment.cleanPrev();
                                        }
                                        continue;
                                    } else if (recv_result == ChannelSymbols.SUSPEND_NO_WAITER) {
                                        // A waiter is supplied here, so the no-waiter result
                                        // cannot occur.
                                        throw new IllegalStateException("unexpected");
                                    } else {
                                        // An element was received: it is stored and the
                                        // continuation is cleared before the caller is resumed
                                        // with true.
                                        recv_segment.cleanPrev();
                                        this.nextValue = recv_result;
                                        this.continuation = null;
                                        break;
                                    }
                                }
                            } else {
                                node.cleanPrev();
                                this.nextValue = offerResult;
                                this.continuation = null;
                            }

                            // Reached after an element is stored in nextValue, so the suspended
                            // caller sees true.
                            cancellableContinuationImpl.resume(Boolean.TRUE, null);
                        }
                    } catch (Throwable throwable) {
                        // Releases the claimed reusable continuation so that it is not left held
                        // when an exception escapes.
                        cancellableContinuationImpl.releaseClaimedReusable();
                        throw throwable;
                    }

                    // Returns either the value already resumed above or the suspension marker when
                    // a sender will resume later.
                    return cancellableContinuationImpl.getResult();
                } else {
                    // The first try received an element directly, so no suspension is needed.
                    node.cleanPrev();
                    this.nextValue = receiver;
                    return true;
                }
            } while (true);

            // Only reached when the channel was closed without a cause, so this returns false.
            return recover;
        } catch (Throwable undeclared) {
            // Lets checked throwables such as the close cause pass through without being declared.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the element fetched by the last awaitHasNext and clears the slot, so the next call
     * must fetch again.
     */
    public final Object takeNext() {
        try {
            MarkerSymbol symbol = ChannelSymbols.NO_RESULT;
            if (this.nextValue == symbol) {
                TransferCurve.throwIllegalState("`hasNext()` has not been invoked");
                return null;
            }

            Object value = this.nextValue;
            // Resetting before the CLOSED check means a later awaitHasNext re-examines the channel
            // instead of reusing the closed marker.
            this.nextValue = symbol;
            if (value == ChannelSymbols.CLOSED) {
                // A closed channel makes this call throw the channel's receive exception rather
                // than return a value.
                Throwable exception = this.channel.getReceiveException();
                int marker = StackRecovery.marker;
                throw exception;
            }
            return value;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
