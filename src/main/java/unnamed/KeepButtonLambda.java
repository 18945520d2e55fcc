package unnamed;

/** "Keep" button of the remove-dictionary dialog (kind 3): closes it and keeps the pack. */
public final class KeepButtonLambda implements ComposeLambda2 {
    public final MutableState pendingDelete;
    public final byte kind;

    public KeepButtonLambda(MutableState pendingDelete, byte kind) {
        this.pendingDelete = pendingDelete;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PackNameLambda.textButton(5, new ClearPendingLambda(pendingDelete, (byte) 6), (ComposerImpl) composer);
        return Unit.INSTANCE;
    }
}
