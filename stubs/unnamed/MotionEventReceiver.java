// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A motion-event receiver (DispatchLambda kind 7); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class MotionEventReceiver {
    public void onMotionEvent(android.view.MotionEvent event) {
    }
}
