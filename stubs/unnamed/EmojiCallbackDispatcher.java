// Stand-in for androidx.emoji2's EmojiCompat.ListenerDispatcher.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Runs on the main thread: tells each callback the load succeeded (state 1) or failed (otherwise). */
public final class EmojiCallbackDispatcher implements Runnable {
    public final ArrayList<EmojiLoadedCallback> callbacks;
    public final int state;
    public final Throwable throwable;

    public EmojiCallbackDispatcher(Collection<EmojiLoadedCallback> callbacks, int state, Throwable throwable) {
        this.callbacks = new ArrayList<>(callbacks);
        this.state = state;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        for (EmojiLoadedCallback callback : callbacks) {
            if (state == EmojiRegistry.LOAD_STATE_SUCCEEDED) {
                callback.onInitialized();
            } else {
                callback.onFailed(throwable);
            }
        }
    }
}
