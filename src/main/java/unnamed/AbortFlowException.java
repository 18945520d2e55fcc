/*
 * Cancellation exception that records the collector it aborts. fillInStackTrace sets an empty
 * trace and returns the exception itself, so no stack is captured when it is built.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public final transient Object owner;

    public AbortFlowException(FlowCollector owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public final Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
