// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A sink of drawn entries (DispatchLambda kind 25); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class r5 {
}
