// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A graphics-layer scope (DispatchLambda kinds 19-20); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class om1 {
}
