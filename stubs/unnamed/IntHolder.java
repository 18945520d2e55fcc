// Stand-in for kotlin.jvm.internal.Ref.IntRef: an int captured by a lambda and changed in it.
package unnamed;

/** A mutable int cell. */
public final class IntHolder {
    public int value;
}
