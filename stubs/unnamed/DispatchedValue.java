// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A value handed to ValueReceiver (DispatchLambda kind 5); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class DispatchedValue {
}
