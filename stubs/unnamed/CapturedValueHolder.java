// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A holder of a StoredValue (DispatchLambda kind 11); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class CapturedValueHolder {
    public StoredValue value;
}
