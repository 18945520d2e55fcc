// Stand-in for Compose UI's SemanticsModifierNode.
package unnamed;

/** A node that contributes semantics properties. */
public interface SemanticsProvider {
    void applySemantics(SemanticsReceiver receiver);

    default boolean isSemanticsEnabled() {
        return true;
    }
}
