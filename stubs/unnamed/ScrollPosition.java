// Stand-in for a bounded scroll position: current value a within 0..b.
package unnamed;

/** Current offset a and maximum b of a scroll range. */
public final class ScrollPosition {
    public final MutableFloatState value = new MutableFloatState(0.0F);
    public final MutableFloatState maxValue = new MutableFloatState(0.0F);
}
