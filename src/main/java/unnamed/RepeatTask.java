/*
 * Self-scheduling key repeat: each run sends the key to the touch handler's listener, gives haptic
 * feedback and asks scheduleLongPress for the next run with count raised by one.
 */
package unnamed;

/** One key repeat of a held key: types the key again and schedules the next repeat. */
public final class RepeatTask implements Runnable {
    public final TouchHandler handler;
    public final KeyDefinition key;
    public final int count;
    public final TouchPointer pointer;

    public RepeatTask(TouchHandler handler, KeyDefinition key, int count, TouchPointer pointer) {
        this.handler = handler;
        this.key = key;
        this.count = count;
        this.pointer = pointer;
    }

    @Override
    public void run() {
        // A cancelled pointer, or a newer repeat task on the same pointer, ends the chain because
        // nothing is rescheduled.
        if (pointer.cancelled || pointer.repeatTask != this) {
            return;
        }
        KeyListener listener = handler.listener();
        if (listener != null) {
            listener.onKey(key, null, true);
        }
        handler.keyboardHolder.performHapticFeedback();
        handler.scheduleLongPress(pointer, key, count + 1);
    }
}
