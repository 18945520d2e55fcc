package unnamed;

/** A delayed touch action for a pointer; kind 5: its long-press fired, so show the popup or start repeating. */
public final class TouchRunnable implements Runnable {
    public final TouchHandler handler;
    public final TouchPointer pointer;
    public final byte kind;

    public TouchRunnable(TouchHandler handler, TouchPointer pointer, byte kind) {
        this.handler = handler;
        this.pointer = pointer;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                if (!pointer.cancelled && !pointer.handled && pointer.longPressTask == this) {
                    handler.showPopup(pointer);
                }
                break;
            default:
                throw new IllegalStateException("TouchRunnable kind " + kind);
        }
    }
}
