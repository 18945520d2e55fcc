// Stand-in for kotlin.coroutines.jvm.internal.CoroutineStackFrame with no stack trace element.
package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/** A coroutine frame that can name its caller frame (for debug stack traces). */
public interface CallerFrame extends CoroutineStackFrame {
    @Override
    CallerFrame getCallerFrame();

    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
