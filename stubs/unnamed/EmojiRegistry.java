// Stand-in for androidx.emoji2's EmojiCompat: the process-wide emoji font load state.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Knows whether the emoji metadata is loading, loaded or failed; callbacks registered before
 * loading ends wait in callbacks. Nothing in the app starts a load (EmojiCompat.init has no
 * caller), so the state stays LOAD_STATE_DEFAULT.
 */
public final class EmojiRegistry {
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_DEFAULT = 3;
    private static final EmojiRegistry INSTANCE = new EmojiRegistry();

    public final Object lock = new ReentrantReadWriteLock();
    public final ArrayList<EmojiLoadedCallback> callbacks = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile int state = LOAD_STATE_DEFAULT;

    public static EmojiRegistry get() {
        return INSTANCE;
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
}
