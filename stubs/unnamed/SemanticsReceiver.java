// Stand-in for Compose UI's SemanticsPropertyReceiver.
package unnamed;

/** Receives semantics properties. */
public interface SemanticsReceiver {
    void set(AccessibilityKey key, Object value);
}
