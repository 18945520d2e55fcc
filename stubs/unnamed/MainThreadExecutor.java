// Stand-in for androidx.work's WorkManagerTaskExecutor main-thread executor.
package unnamed;

import android.os.Handler;
import java.util.concurrent.Executor;

/** Runs tasks on the main thread through the owner's main-looper Handler (its listeners field). */
public final class MainThreadExecutor implements Executor {
    public final EmojiSearchController owner;

    public MainThreadExecutor(EmojiSearchController owner) {
        this.owner = owner;
    }

    @Override
    public void execute(Runnable task) {
        ((Handler) owner.listeners).post(task);
    }
}
