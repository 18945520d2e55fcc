/*
 * Immutable progress value paired with a float range, with value-based equality. NaN is rejected
 * when constructed; infinite values are accepted.
 */
package unnamed;

public final class ProgressRangeInfo {
    /**
     * Shared zero value: current 0 with FloatRange(0, 0).
     */
    public static final ProgressRangeInfo ZERO = new ProgressRangeInfo(0.0f, new FloatRange(0.0f, 0.0f));
    public final float current;
    public final FloatRange range;

    public ProgressRangeInfo(float f, FloatRange rangeValue) {
        this.current = f;
        this.range = rangeValue;
        // Checked after both fields are set; throw null ends construction in any case, so no NaN
        // instance is ever returned.
        if (Float.isNaN(f)) {
            Errors.throwIllegalArgument("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressRangeInfo)) {
            return false;
        }
        ProgressRangeInfo progressRangeInfo = (ProgressRangeInfo) obj;
        return this.current == progressRangeInfo.current && ObjectUtil.areEqual(this.range, progressRangeInfo.range);
    }

    @Override
    public final int hashCode() {
        // The outer multiply by 31 works like a third component fixed at 0, the steps value that
        // toString prints.
        return (this.range.hashCode() + (Float.hashCode(this.current) * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=0)";
    }
}
