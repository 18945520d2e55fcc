// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A byte-kind lambda over a CapturedOwner (DispatchLambda kind 0); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class OwnerKindLambda {
    public final CapturedOwner owner;
    public final byte kind;

    public OwnerKindLambda(CapturedOwner owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
