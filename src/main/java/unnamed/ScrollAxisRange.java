/*
 * Pairs two actions for a scroll value and its maximum. toString reads both through a() each time
 * it runs and always reports reverseScrolling as false.
 */
package unnamed;

public final class ScrollAxisRange
{
    public final Action value;
    public final Action maxValue;

    public ScrollAxisRange(Action value, Action maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }

    @Override
    public final String toString() {
        Object currentValue = value.a();
        Object currentMax = maxValue.a();
        return "ScrollAxisRange(value=" + currentValue + ", maxValue=" + currentMax + ", reverseScrolling=false)";
    }
}
