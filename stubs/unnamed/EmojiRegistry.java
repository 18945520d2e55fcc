// Stand-in for androidx.emoji2's EmojiCompat: the process-wide emoji font load state.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Knows whether the emoji metadata is loading, loaded or failed, and tells registered callbacks
 * on the main thread when loading ends. init(loader) starts the load; before that the state is
 * LOAD_STATE_DEFAULT and callbacks wait.
 */
public final class EmojiRegistry {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;
    public static final int LOAD_STATE_DEFAULT = 3;
    private static final EmojiRegistry INSTANCE = new EmojiRegistry();

    public final Object lock = new ReentrantReadWriteLock();
    public final ArrayList<EmojiLoadedCallback> callbacks = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile int state = LOAD_STATE_DEFAULT;
    public volatile Object metadata;

    public static EmojiRegistry get() {
        return INSTANCE;
    }

    /** Starts loading through loader, once. */
    public static EmojiRegistry init(EmojiLoader loader) {
        EmojiRegistry registry = INSTANCE;
        ReentrantReadWriteLock rw = (ReentrantReadWriteLock) registry.lock;
        rw.writeLock().lock();
        try {
            if (registry.state != LOAD_STATE_DEFAULT && registry.state != LOAD_STATE_FAILED) {
                return registry;
            }
            registry.state = LOAD_STATE_LOADING;
        } finally {
            rw.writeLock().unlock();
        }
        loader.load(new EmojiLoaderCallback() {
            @Override
            public void onLoaded(Object metadata) {
                registry.metadata = metadata;
                registry.finish(LOAD_STATE_SUCCEEDED, null);
            }

            @Override
            public void onFailed(Throwable throwable) {
                registry.finish(LOAD_STATE_FAILED, throwable);
            }
        });
        return registry;
    }

    public int loadState() {
        ReentrantReadWriteLock rw = (ReentrantReadWriteLock) lock;
        rw.readLock().lock();
        try {
            return state;
        } finally {
            rw.readLock().unlock();
        }
    }

    private void finish(int newState, Throwable throwable) {
        ArrayList<EmojiLoadedCallback> waiting;
        ReentrantReadWriteLock rw = (ReentrantReadWriteLock) lock;
        rw.writeLock().lock();
        try {
            state = newState;
            waiting = new ArrayList<>(callbacks);
            callbacks.clear();
        } finally {
            rw.writeLock().unlock();
        }
        mainHandler.post(new EmojiCallbackDispatcher(waiting, newState, throwable));
    }
}
