// Stand-in for Compose runtime's MutableVector: a growable array with public content and size.
package unnamed;

/** Items in content[0 until size]. */
public final class ObjectVector {
    public Object[] content = new Object[16];
    public int size;
}
