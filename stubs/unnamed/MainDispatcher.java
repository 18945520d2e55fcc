// Stand-in for kotlinx.coroutines.android's HandlerContext: Dispatchers.Main on the main Looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.CoroutineContext;

/** Dispatches to the main Looper; the immediate variant runs in place when already on the main thread. */
public final class MainDispatcher extends CoroutineDispatcher implements DelayProvider {
    public final Handler handler;
    public final boolean invokeImmediately;
    public final MainDispatcher immediate;

    public MainDispatcher(Handler handler) {
        this.handler = handler;
        this.invokeImmediately = false;
        this.immediate = new MainDispatcher(handler, true);
    }

    private MainDispatcher(Handler handler, boolean invokeImmediately) {
        this.handler = handler;
        this.invokeImmediately = invokeImmediately;
        this.immediate = this;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !invokeImmediately || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Unlike kotlinx.coroutines, a post rejected by a quit Looper is ignored here rather than
        // cancelling the job.
        handler.post(block);
    }

    @Override
    public Disposable schedule(long delayMillis, Runnable block) {
        handler.postDelayed(block, delayMillis);
        return () -> handler.removeCallbacks(block);
    }

    @Override
    public String toString() {
        return invokeImmediately ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }
}
