// Stand-in for kotlin.jvm.internal.Ref.IntRef as a change-list operation's out-argument.
package unnamed;

/** A mutable int. */
public final class MutableIntRef {
    public int element;
}
