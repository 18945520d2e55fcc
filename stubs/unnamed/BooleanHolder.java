// Stand-in for kotlin.jvm.internal.Ref.BooleanRef: a boolean captured by a lambda and changed in it.
package unnamed;

/** A mutable boolean cell. */
public final class BooleanHolder {
    public boolean value;
}
