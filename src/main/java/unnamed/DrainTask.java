package unnamed;

/** Kind 1: decodes the queued glides of a suggestion controller on the word engine's thread. */
public final class DrainTask implements Runnable {
    public final SuggestionController controller;
    public final byte kind;

    public DrainTask(SuggestionController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        controller.drainQueue();
    }
}
