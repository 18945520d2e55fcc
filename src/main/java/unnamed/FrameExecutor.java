/*
 * Runs a submitted task during the next draw of an activity's decor view, using a ViewTreeObserver
 * draw listener. execute stores the task and requests a redraw; onDraw runs the task, and after
 * that stops listening if the frame state is valid. It also stops listening once a ten-second
 * deadline passes with nothing pending. The listener is removed in run, which is posted to the
 * view rather than called inside onDraw.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class FrameExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final FrameOwner activity;
    /**
     * The deadline is fixed at construction: ten seconds of uptime after the executor is created.
     */
    public final long deadline;
    public boolean registered;
    /**
     * Only one task is held. A second execute before the next draw replaces the first, and the
     * first never runs.
     */
    public Runnable pendingTask;

    public FrameExecutor(FrameOwner activity) {
        this.activity = activity;
        this.deadline = SystemClock.uptimeMillis() + 10000L;
    }

    public final void attach(View view) {
        // The flag stops the same listener from being added twice.
        if (!this.registered) {
            this.registered = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable task) {
        task.getClass();
        this.pendingTask = task;
        View decorView = this.activity.getWindow().getDecorView();
        decorView.getClass();
        if (this.registered) {
            // invalidate may only be called on the main thread; postInvalidate is used from any
            // other thread.
            if (ObjectUtil.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            // When no listener is registered, the work is posted to the next animation frame
            // instead of waiting for a draw.
            decorView.postOnAnimation(new ExecuteTask(this, (byte) 5));
        }
    }

    @Override
    public final void onDraw() {
        Runnable task = this.pendingTask;
        if (task != null) {
            task.run();
            // The task is cleared only after it has run, so an exception thrown by the task leaves
            // it pending.
            this.pendingTask = null;
            FrameState value = (FrameState) this.activity.frameState.getValue();
            boolean isValid;
            // The valid flag is read under the frame state's lock.
            synchronized (value.lock) {
                isValid = value.valid;
            }
            if (isValid) {
                this.registered = false;
                this.activity.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.deadline) {
            // stop listening once the deadline has passed without any pending task
            this.registered = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        // Removing a draw listener while draws are being dispatched is not allowed, so the removal
        // is posted and runs here afterward.
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
