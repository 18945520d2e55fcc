// Stand-in for kotlinx.coroutines.channels' BufferedChannel markers.
package unnamed;

/** Markers of channel cells and of updateCellReceive's outcomes; SEGMENT_SIZE cells per segment. */
public final class ChannelSymbols {
    public static final int SEGMENT_SIZE = 32;
    /** No element cached by the iterator. */
    public static final MarkerSymbol NO_RESULT = new MarkerSymbol("NO_RECEIVE_RESULT");
    /** The channel is closed and drained. */
    public static final MarkerSymbol CLOSED = new MarkerSymbol("CHANNEL_CLOSED");
    /** The waiter was parked in the cell. */
    public static final MarkerSymbol SUSPEND = new MarkerSymbol("SUSPEND");
    /** The cell has no element yet and no waiter was given. */
    public static final MarkerSymbol SUSPEND_NO_WAITER = new MarkerSymbol("SUSPEND_NO_WAITER");
    /** The cell holds nothing for this receiver: take the next one. */
    public static final MarkerSymbol FAILED = new MarkerSymbol("FAILED");
    /** Cell states: element taken, waiter cancelled, null element. */
    public static final MarkerSymbol TAKEN = new MarkerSymbol("TAKEN");
    public static final MarkerSymbol CANCELLED = new MarkerSymbol("CANCELLED");
    public static final MarkerSymbol NULL_ELEMENT = new MarkerSymbol("NULL");
    /** Close-handler slot: channel closed before a handler came; the handler has run. */
    public static final MarkerSymbol CLOSE_HANDLER_CLOSED = new MarkerSymbol("CLOSE_HANDLER_CLOSED");
    public static final MarkerSymbol CLOSE_HANDLER_INVOKED = new MarkerSymbol("CLOSE_HANDLER_INVOKED");

    private ChannelSymbols() {
    }
}
