// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A captured owner (DispatchLambda kind 0); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class CapturedOwner {
}
