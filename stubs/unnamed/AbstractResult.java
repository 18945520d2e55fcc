// Stand-in for kotlinx.coroutines' CompletedExceptionally: the final state of a failed coroutine.
package unnamed;

/** A failure outcome; handled tells whether some handler already took care of the exception. */
public class AbstractResult {
    public final Throwable cause;
    public volatile boolean handled;

    public AbstractResult(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + cause + "]";
    }
}
