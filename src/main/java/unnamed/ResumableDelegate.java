/*
 * Coroutine that hands its completion to a wrapped continuation, converting the value with
 * Launcher.toResult first. resumeWithValue resumes the delegate directly, while dispatchResume
 * goes through the delegate's interceptor. getCallerFrame exposes the delegate only when it is
 * itself a CallerFrame.
 */
package unnamed;

public class ResumableDelegate extends CoroutineBase implements CallerFrame {
    public final kotlin.coroutines.Continuation delegate;

    public ResumableDelegate(kotlin.coroutines.Continuation continuation3, kotlin.coroutines.CoroutineContext context) {
        super(context, true);
        this.delegate = continuation3;
    }

    @Override
    public void resumeWithValue(Object obj) {
        delegate.resumeWith(Launcher.toResult(obj));
    }

    @Override
    public final boolean isResumeSafe() {
        return true;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        kotlin.coroutines.Continuation continuation3 = delegate;
        if (continuation3 instanceof CallerFrame) {
            return (CallerFrame) continuation3;
        }
        return null;
    }

    public void onCancelled() {
    }

    @Override
    public void dispatchResume(Object obj) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(delegate).resumeWith(Launcher.toResult(obj));
    }
}
