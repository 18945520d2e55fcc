// Stand-in for Compose UI's PointerInputEvent: the MotionEvent a pointer event came from.
package unnamed;

import android.view.MotionEvent;

/** The MotionEvent behind a pointer event. */
public final class LookaheadDelegateForLayer {
    public final MotionEvent event;

    public LookaheadDelegateForLayer(MotionEvent event) {
        this.event = event;
    }
}
