// Stand-in for Compose's MutableVector of derived state observers.
package unnamed;

/** The derived state observers of a thread: items[0 until size]. */
public final class ObserverList {
    public Object[] items = new Object[4];
    public int size;
}
