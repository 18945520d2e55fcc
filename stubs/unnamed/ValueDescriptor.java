// Stand-in for kotlinx.coroutines.channels' ChannelResult.Closed.
package unnamed;

/** Result of an operation on a closed channel: carries the close cause (null for a normal close). */
public final class ValueDescriptor {
    public final Throwable cause;

    public ValueDescriptor(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "Closed(" + cause + ")";
    }
}
