// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A pointer change (DispatchLambda kind 15); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class PointerInputChange {
    public long position;

    public void consume() {
    }
}
