/*
 * Relays a cancellation to a captured target: mode 0 resolves a PendingResult with null, and any
 * other mode reports Signals.CANCEL to a ListenerHolder's listener, first through update and then
 * through finish.
 */
package unnamed;

import android.os.CancellationSignal;

/**
 * `OnCancelListener` adapter; mode selects the captured target.
 */
public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final byte mode;
    public final Object target;

    public CancelListener(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        switch (this.mode) {
            case (byte) 0:
                ((PendingResult) this.target).resolve(null);
                return;
            default:
                ListenerHolder holder = (ListenerHolder) this.target;
                if (holder != null) {
                    StateListener listener = holder.listener;
                    if (listener != null) {
                        listener.update(Signals.CANCEL);
                    }
                    // The listener field is read again after update, so finish goes to whatever
                    // listener the holder has by then, and finish is skipped if that is null.
                    StateListener listener2 = holder.listener;
                    if (listener2 != null) {
                        listener2.finish(Signals.CANCEL);
                    }
                }
                return;
        }
    }
}
