// Stand-in for Compose animation's TransitionAnimationState inside an InfiniteTransition.
package unnamed;

/** One animation of a group: its value state and timing within the group. */
public final class AnimationTrack {
    public final AnimationGroup group;
    public TargetAnimation animation;
    public final MutableState valueState;
    public boolean startPending;
    public boolean finished;
    public long timeOffset;

    public AnimationTrack(AnimationGroup group, TargetAnimation animation) {
        this.group = group;
        this.animation = animation;
        this.valueState = MutableStates.create(animation.initialValue);
    }
}
