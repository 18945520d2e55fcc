// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A selection adjustment value (DispatchLambda kind 15); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class SelectionAdjustment {
    public static final SelectionAdjustment INSTANCE = new SelectionAdjustment();
}
