// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A value source (DispatchLambda kind 17); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class ValueSource {
    public Object value;

    public Object getValue() {
        return value;
    }
}
