/*
 * Executor that posts every task to the Handler stored in the search controller's listeners field,
 * so each task runs on that Handler's thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final EmojiSearchController handlerHolder;

    public HandlerExecutor(EmojiSearchController searchController) {
        this.handlerHolder = searchController;
    }

    public final void execute(Runnable runnable) {
        ((Handler) this.handlerHolder.listeners).post(runnable);
    }
}
