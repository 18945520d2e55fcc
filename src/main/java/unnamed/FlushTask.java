package unnamed;

/**
 * Runs on the main looper after a burst of edits (kind 7): the edits made through the helper
 * since the last flush are settled, so its count of pending edits goes back to 0.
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
        helper.batchDepth = 0;
    }
}
