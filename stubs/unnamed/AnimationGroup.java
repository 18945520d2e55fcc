// Stand-in for Compose animation's InfiniteTransition: animations that share one start time.
package unnamed;

/** Tracks started together; runningState tells whether any still runs, refreshState asks for a new frame. */
public final class AnimationGroup {
    public long startTime = Long.MIN_VALUE;
    public final ObjectVector animations = new ObjectVector();
    public final MutableState runningState = MutableStates.create(Boolean.FALSE);
    public final MutableState refreshState = MutableStates.create(Boolean.TRUE);
}
