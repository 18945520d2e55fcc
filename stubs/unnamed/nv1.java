// Stand-in for an obfuscated Compose internal.
package unnamed;

/** Graphics-layer settings (DispatchLambda kind 20); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class nv1 {
}
