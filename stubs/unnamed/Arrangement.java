// Stand-in for Kotlin's Ref.ObjectRef as the box measure policy keeps its alignment in it.
package unnamed;

/** A mutable reference read by the box placement lambda. */
public final class Arrangement {
    public Object value;
}
