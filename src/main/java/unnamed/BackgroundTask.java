package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * A task run on a background executor (kind 3 is the only kind used: TaggedHolder.load's emoji
 * metadata load). The app ships no downloadable emoji font provider, so the load reports failure
 * to the callback; the single-use executor is shut down either way.
 */
public final class BackgroundTask implements Runnable {
    public final TaggedHolder loader;
    public final EmojiLoaderCallback callback;
    public final ThreadPoolExecutor executor;
    public final byte kind;

    public BackgroundTask(TaggedHolder loader, EmojiLoaderCallback callback, ThreadPoolExecutor executor, byte kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                try {
                    callback.onFailed(new RuntimeException("EmojiCompat font provider not available on this device."));
                } finally {
                    executor.shutdown();
                }
                return;
            default:
                throw new IllegalStateException("BackgroundTask kind " + kind);
        }
    }
}
