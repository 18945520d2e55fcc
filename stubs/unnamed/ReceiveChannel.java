// Stand-in for kotlinx.coroutines.channels' ProducerScope/Channel as the producer coroutine exposes it.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

/** A channel seen from its producer coroutine: receive side, iteration and cancellation. */
public interface ReceiveChannel {
    /** tryReceive: a buffered element, a Failure once closed and drained, or ChannelSymbols.NO_RESULT. */
    Object getCompleted();

    BufferedChannelIterator iterator();

    /** receive (suspends). */
    Object awaitResult(Continuation continuation);

    /** receiveCatching (suspends): the element, or a Failure once closed. */
    Object select(Continuation continuation);

    /** Cancels the channel unless it is already cancelled. */
    void cancelIfActive(CancellationException cause);
}
