package unnamed;

/**
 * Kind 24: told by PackStore that a pack was installed; reopens the word engine's current pack
 * and its alongside packs on the engine's thread, so a new version is used at once.
 */
public final class PackListener implements Action {
    public final WordEngine engine;
    public final byte kind;

    public PackListener(WordEngine engine, byte kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 24) {
            throw new IllegalStateException("kind " + kind);
        }
        WordEngine engine = this.engine;
        engine.executor.execute(() -> {
            synchronized (engine.lock) {
                String current = engine.currentPack;
                if (current != null) {
                    java.util.ArrayList<String> alongside = new java.util.ArrayList<>(engine.engines.keySet());
                    engine.closeEngines();
                    engine.openPack(current);
                    engine.syncPacks(alongside);
                }
            }
            Action changed = engine.onStateChanged;
            if (changed != null) {
                engine.mainHandler.post(changed::invoke);
            }
        });
        return Unit.INSTANCE;
    }
}
