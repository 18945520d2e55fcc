// Stand-in for a Compose holder remembered per call site (DefaultProvider kind 23 makes a fresh one).
package unnamed;

/** A mutable box holding one value. */
public final class StateBox {
    public Object value;
}
