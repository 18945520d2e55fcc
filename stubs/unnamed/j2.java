// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A byte-kind lambda over a cu0 (DispatchLambda kind 0); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class j2 {
    public final cu0 owner;
    public final byte kind;

    public j2(cu0 owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
