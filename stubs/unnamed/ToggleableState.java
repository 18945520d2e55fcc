// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A toggleable state (DispatchFunction); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public enum ToggleableState {
    On,
    Off
}
