// Stand-in for Compose animation's AnimationScope: the running animation as each frame sees it.
package unnamed;

/** Current value, velocity vector and running flag of an animation, with its converter and cancel action. */
public final class AnimationFrame {
    public final MutableState value;
    public final Converter type;
    public Coordinate policy;
    public final MutableState active;
    public final Action source;

    public AnimationFrame(Object initialValue, Converter type, Coordinate velocity, Action onCancel) {
        this.value = MutableStates.create(initialValue);
        this.type = type;
        this.policy = velocity;
        this.active = MutableStates.create(Boolean.TRUE);
        this.source = onCancel;
    }
}
