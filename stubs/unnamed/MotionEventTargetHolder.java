// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A holder of a motion-event receiver (DispatchLambda kind 7); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class MotionEventTargetHolder {
    public Object target;

    public Object getTarget() {
        return target;
    }
}
