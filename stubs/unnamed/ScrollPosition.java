// Stand-in for a bounded scroll position: current value within 0..maxValue.
package unnamed;

/** Current offset and maximum of a scroll range. */
public final class ScrollPosition {
    public final MutableFloatState value = new MutableFloatState(0.0F);
    public final MutableFloatState maxValue = new MutableFloatState(0.0F);
}
