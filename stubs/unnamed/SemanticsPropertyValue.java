// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A captured value (DispatchLambda kind 16); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class SemanticsPropertyValue {
    public Object value;
}
