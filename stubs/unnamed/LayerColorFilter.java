// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A graphics-layer value (DispatchLambda kind 20); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class LayerColorFilter {
}
