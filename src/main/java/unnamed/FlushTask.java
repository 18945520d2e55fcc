package unnamed;

/**
 * Runs on the main looper after a burst of edits (kind 7): records the selection those edits
 * left, so the selection update the editor echoes back can be told apart from a cursor move by
 * the user.
 */
public final class FlushTask implements Runnable {
    public final InputConnectionHelper helper;
    public final byte kind;

    public FlushTask(InputConnectionHelper helper, byte kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 7) {
            throw new IllegalStateException("FlushTask kind " + kind);
        }
        helper.pendingSelection = InputConnectionHelper.readSelection(helper.service.getCurrentInputConnection());
        helper.synced = false;
    }
}
