// Stand-in for Compose foundation's MagnifierPositionInRoot semantics key.
package unnamed;

/** The semantics key under which the magnifier publishes its position. */
public final class NodeElementKeys {
    public static final AccessibilityKey positionKey = new AccessibilityKey("MagnifierPositionInRoot");

    private NodeElementKeys() {
    }
}
