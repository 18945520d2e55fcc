package unnamed;

/** An action on one clip of the clipboard panel: kind 0 pins or unpins it, kind 1 removes it; the list is rebuilt. */
public final class EntryAction implements Action {
    public final ClipboardView panel;
    public final Clip clip;
    public final byte kind;

    public EntryAction(ClipboardView panel, Clip clip, byte kind) {
        this.panel = panel;
        this.clip = clip;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                panel.history.togglePin(clip);
                break;
            case 1:
                panel.history.remove(clip);
                break;
            default:
                throw new IllegalStateException("EntryAction kind " + kind);
        }
        panel.refreshItems();
        return Unit.INSTANCE;
    }
}
