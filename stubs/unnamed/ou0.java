// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A value source (DispatchLambda kind 17); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class ou0 {
    public Object value;

    public Object a() {
        return value;
    }
}
