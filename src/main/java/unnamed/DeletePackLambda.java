/*
 * Passes textButton the composer and an ActionTask of kind 3 built from the pack store, the pack
 * code and the two states, so the click handler has everything it acts on.
 */
package unnamed;

/** "Remove" button of the remove-dictionary dialog: deletes the pack (ActionTask kind 3) and closes the dialog. */
public final class DeletePackLambda implements ComposeLambda2 {
    public final PackStore packStore;
    public final String code;
    public final MutableState installedState;
    public final MutableState pendingDelete;

    public DeletePackLambda(PackStore packStore, String code, MutableState installedState, MutableState pendingDelete) {
        this.packStore = packStore;
        this.code = code;
        this.installedState = installedState;
        this.pendingDelete = pendingDelete;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A new ActionTask is built on each call, so the click always uses this lambda's code and
        // states.
        PackNameLambda.textButton(6, new ActionTask(packStore, code, installedState, pendingDelete, (byte) 3), (ComposerImpl) composer);
        return Unit.INSTANCE;
    }
}
