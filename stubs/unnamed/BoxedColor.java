// Stand-in for Compose's Color as a boxed value-class argument.
package unnamed;

/** A colour boxed for a lambda argument: value is the packed colour. */
public final class BoxedColor {
    public final long value;

    public BoxedColor(long a) {
        this.value = a;
    }
}
