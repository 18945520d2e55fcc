// Stand-in for an obfuscated Compose animation entry (DispatchLambda kind 25).
package unnamed;

/** An animated entry: e the state it drives, f its current animation vector. */
public final class da {
    public final MutableState e;
    public Object f;

    public da(MutableState e, Object f) {
        this.e = e;
        this.f = f;
    }
}
