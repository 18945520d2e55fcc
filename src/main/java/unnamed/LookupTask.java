package unnamed;

/** Looks up a reading's candidates on the Japanese engine's thread and hands them to callback on the main thread, unless a newer lookup started. */
public final class LookupTask implements Runnable {
    public final JapaneseInput engine;
    public final int requestId;
    public final PlatformLookup lookup;
    public final String text;
    public final UnaryFunction callback;

    public LookupTask(JapaneseInput engine, int requestId, PlatformLookup lookup, String text, UnaryFunction callback) {
        this.engine = engine;
        this.requestId = requestId;
        this.lookup = lookup;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final void run() {
        java.util.List<String> candidates = lookup.lookup(text);
        engine.mainHandler.post(() -> {
            if (engine.requestCounter.get() == requestId) {
                callback.invoke(candidates);
            }
        });
    }
}
