// Stand-in for Compose animation's TransitionAnimationState inside an InfiniteTransition.
package unnamed;

/** One animation of a group: its value state and timing within the group. */
public final class AnimationTrack {
    public final AnimationGroup group;
    public TargetAnimation animation;
    /** The values the animation was last set up with (ActionTask kind 2 compares and updates them). */
    public Object initialValue;
    public Object targetValue;
    public final MutableState valueState;
    public boolean startPending;
    public boolean finished;
    public long timeOffset;

    public AnimationTrack(AnimationGroup group, TargetAnimation animation) {
        this.group = group;
        this.animation = animation;
        this.initialValue = animation.initialValue;
        this.targetValue = animation.targetValue;
        this.valueState = MutableStates.create(animation.initialValue);
    }
}
