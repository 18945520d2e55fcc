package unnamed;

/**
 * The languages screen's pack watch (kind 0): while the screen shows, a PackStore listener keeps
 * installedState equal to the installed packs; the returned action unregisters it.
 */
public final class PackWatchLambda implements UnaryFunction {
    public final PackStore packStore;
    public final MutableState installedState;
    public final byte kind;

    public PackWatchLambda(PackStore packStore, MutableState installedState, byte kind) {
        this.packStore = packStore;
        this.installedState = installedState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        Action listener = () -> {
            installedState.setValue(packStore.listPacks());
            return Unit.INSTANCE;
        };
        packStore.listeners.add(listener);
        Action dispose = () -> {
            packStore.listeners.remove(listener);
            return Unit.INSTANCE;
        };
        return dispose;
    }
}
