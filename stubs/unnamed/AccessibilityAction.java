// Stand-in for an obfuscated Compose internal.
package unnamed;

/** An accessibility action (ActionFunction); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class AccessibilityAction {
    public final String label;
    public final Object action;

    public AccessibilityAction(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
