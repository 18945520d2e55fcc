package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes daemon worker threads with a fixed name (kind 1: the word engine's "WordEngine" thread). */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    public NamedThreadFactory(byte kind) {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        this.name = "WordEngine";
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        return thread;
    }
}
