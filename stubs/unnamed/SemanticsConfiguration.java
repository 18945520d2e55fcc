// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A semantics receiver (ActionFunction/DispatchFunction): it collects the properties set on a node. */
public class SemanticsConfiguration {
    /** The semantics properties set on the node. */
    public final java.util.HashMap<SemanticsPropertyKey, Object> values = new java.util.HashMap<>();

    /** Sets property key to value. */
    public void set(SemanticsPropertyKey key, Object value) {
        values.put(key, value);
    }
}
