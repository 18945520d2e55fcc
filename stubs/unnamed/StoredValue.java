// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A value stored in CapturedValueHolder (DispatchLambda kind 11); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class StoredValue {
}
