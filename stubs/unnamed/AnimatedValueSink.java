// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A sink of drawn entries (DispatchLambda kind 25): it keeps the latest value of each. */
public class AnimatedValueSink {
    /** The latest value of each animated state. */
    public final java.util.HashMap<Object, Object> values = new java.util.HashMap<>();

    public void putValue(Object state, Object value) {
        values.put(state, value);
    }
}
