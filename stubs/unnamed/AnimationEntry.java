// Stand-in for an obfuscated Compose animation entry (DispatchLambda kind 25).
package unnamed;

/** An animated entry: the state it drives and its current animation vector. */
public final class AnimationEntry {
    public final MutableState state;
    public Object animationVector;

    public AnimationEntry(MutableState e, Object f) {
        this.state = e;
        this.animationVector = f;
    }
}
