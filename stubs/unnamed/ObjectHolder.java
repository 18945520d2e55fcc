// Stand-in for kotlin.jvm.internal.Ref.ObjectRef: a reference captured by a lambda and changed in it.
package unnamed;

/** A mutable reference cell. */
public final class ObjectHolder {
    public Object value;
}
