// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A position transformer (DispatchLambda kind 14); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class PositionTransformer {
    public long j;
    public long k;

    public long transform(long a, long b, long c) {
        return b;
    }
}
