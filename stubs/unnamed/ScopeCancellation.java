// Stand-in for kotlinx.coroutines' PlatformOptimizedCancellationException.
package unnamed;

import java.util.concurrent.CancellationException;

/** A cancellation cause; kind 1 skips filling in the stack trace (it is an expected event). */
public class ScopeCancellation extends CancellationException {
    public final byte kind;

    public ScopeCancellation(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        if (kind == 1) {
            setStackTrace(new StackTraceElement[0]);
            return this;
        }
        return super.fillInStackTrace();
    }
}
