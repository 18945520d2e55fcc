package unnamed;

import dev.me0w.keyb.R;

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
        PackNameLambda.textButton(R.string.languages_remove_keep, new ClearPendingLambda(pendingDelete, (byte) 6), (Composer2) composer);
        return Unit.INSTANCE;
    }
}
