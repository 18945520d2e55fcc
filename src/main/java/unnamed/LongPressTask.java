package unnamed;

import java.util.List;

/** Hands a finished glide decode to its request's callback on the main thread (kind 11). */
public final class LongPressTask implements Runnable {
    public final PendingOpen request;
    public final List words;
    public final byte kind;

    public LongPressTask(PendingOpen request, List words, byte kind) {
        this.request = request;
        this.words = words;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                request.callback.invoke(words);
                break;
            default:
                throw new IllegalStateException("LongPressTask kind " + kind);
        }
    }
}
