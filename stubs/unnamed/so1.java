// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A holder of a uo1 predicate (DispatchLambda kind 12); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class so1 {
    public uo1 g;
}
