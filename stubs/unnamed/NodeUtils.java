// Stand-in for Compose UI's currentValueOf for modifier nodes.
package unnamed;

/** Reads a composition local from a node: its default value. */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static Object currentValueOf(Object node, CompositionKey key) {
        return key.getDefaultValue();
    }
}
