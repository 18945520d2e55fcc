// Stand-in for kotlinx.coroutines.channels' Channel as the app's code uses it.
package unnamed;

import kotlin.coroutines.Continuation;

/** A channel: values sent by producers are received, in order, by consumers. */
public interface ChannelKey {
    /** Suspends until a value is available; fails once the channel is closed and drained. */
    Object receive(Continuation continuation);

    /** Suspends while the buffer is full. */
    Object send(Object value, Continuation continuation);

    /** Adds value without suspending; false if the buffer is full or the channel closed. */
    boolean trySend(Object value);

    /** Closes the channel (cause null: normal close); false if it was already closed. */
    boolean close(Throwable cause);
}
