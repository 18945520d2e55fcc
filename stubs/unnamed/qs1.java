// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A semantics receiver (ActionFunction/DispatchFunction): it collects the properties set on a node. */
public class qs1 {
    /** The semantics properties set on the node. */
    public final java.util.HashMap<ps1, Object> values = new java.util.HashMap<>();

    /** Sets property key to value. */
    public void a(ps1 key, Object value) {
        values.put(key, value);
    }
}
