// Stand-in for Compose UI's currentValueOf(CompositionLocal) for a modifier node.
package unnamed;

/** Reads a composition local from a node: its default (nodes keep no composition context here). */
public final class NodeLocals {
    private NodeLocals() {
    }

    public static Object read(Object node, CompositionKey key) {
        return key.getDefaultValue();
    }
}
