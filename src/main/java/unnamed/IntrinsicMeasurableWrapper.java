/*
 * The three kinds behave alike and differ only in which enum types the modes are cast to and the
 * kind passed to FixedSizePlaceable. Intrinsic queries and parent data go straight to the
 * delegate. measure picks the min or max intrinsic from firstMode and width or height from
 * secondMode, asking the intrinsic with the other axis's max constraint.
 */
package unnamed;

/**
 * Wraps a measurable and measures it at its intrinsic size along one axis.
 * The other axis uses the bounded constraint, or 32767 when unbounded.
 */
public final class IntrinsicMeasurableWrapper implements Constraints {
	public final byte kind;
	public final Constraints delegate;
	/**
	 * Compared with the kind's Max constant; any other value selects the min intrinsic.
	 */
	public final Enum firstMode;
	/**
	 * Compared with the kind's Width constant; any other value measures height.
	 */
	public final Enum secondMode;

	public IntrinsicMeasurableWrapper(Constraints delegate, Enum firstMode, Enum secondMode, byte kind) { this.kind = kind; this.delegate = delegate;
		this.firstMode = firstMode;
		this.secondMode = secondMode;
	}

	@Override
	public int minIntrinsicWidth(int i) { switch (kind){case 0: return delegate.minIntrinsicWidth(i);case 1: return delegate.minIntrinsicWidth(i);default: return delegate.minIntrinsicWidth(i);}}
	@Override
	public int maxIntrinsicWidth(int i) { switch (kind){case 0: return delegate.maxIntrinsicWidth(i);case 1: return delegate.maxIntrinsicWidth(i);default: return delegate.maxIntrinsicWidth(i);}}
	@Override
	public int minIntrinsicHeight(int i) { switch (kind){case 0: return delegate.minIntrinsicHeight(i);case 1: return delegate.minIntrinsicHeight(i);default: return delegate.minIntrinsicHeight(i);}}
	@Override
	public int maxIntrinsicHeight(int i) { switch (kind){case 0: return delegate.maxIntrinsicHeight(i);case 1: return delegate.maxIntrinsicHeight(i);default: return delegate.maxIntrinsicHeight(i);}}

	@Override
	public Placeable measure(long constraints) {
		switch (kind) {
			case 0: {
				IntrinsicWidthHeight widthHeight = (IntrinsicWidthHeight) secondMode;
				IntrinsicMinMax max = IntrinsicMinMax.Max;
				int intrinsicSize;
				IntrinsicMinMax minMax = (IntrinsicMinMax) firstMode;
				if (widthHeight == IntrinsicWidthHeight.Width) {
					if (minMax == max) {
						// The width intrinsic is asked for at the available max height.
						intrinsicSize = this.delegate.maxIntrinsicWidth(Constraints2.maxHeight(constraints));
					} else {
						intrinsicSize = this.delegate.minIntrinsicWidth(Constraints2.maxHeight(constraints));
					}
					// Example: bounded max height 200 and intrinsic width 80 give an 80 x 200
					// placeable; with unbounded height it becomes 80 x 32767.
					return new FixedSizePlaceable(intrinsicSize, Constraints2.hasBoundedHeight(constraints) ? Constraints2.maxHeight(constraints) : 32767, (byte) 0);
				} else {
					if (minMax == max) {
						intrinsicSize = this.delegate.maxIntrinsicHeight(Constraints2.maxWidth(constraints));
					} else {
						intrinsicSize = this.delegate.minIntrinsicHeight(Constraints2.maxWidth(constraints));
					}
					// The height case mirrors this: the width is the max width when bounded,
					// otherwise 32767, and the height is the intrinsic.
					return new FixedSizePlaceable(Constraints2.hasBoundedWidth(constraints) ? Constraints2.maxWidth(constraints) : 32767, intrinsicSize, (byte) 0);
				}
			}

			// Same steps as kind 0 with the Layout enums; a mode of another enum type throws
			// ClassCastException on the cast.
			case 1: {
				LayoutWidthHeight widthHeight = (LayoutWidthHeight) secondMode;
				LayoutMinMax max = LayoutMinMax.Max;
				int intrinsicSize;
				LayoutMinMax minMax = (LayoutMinMax) firstMode;
				if (widthHeight == LayoutWidthHeight.Width) {
					if (minMax == max) {
						intrinsicSize = this.delegate.maxIntrinsicWidth(Constraints2.maxHeight(constraints));
					} else {
						intrinsicSize = this.delegate.minIntrinsicWidth(Constraints2.maxHeight(constraints));
					}
					return new FixedSizePlaceable(intrinsicSize, Constraints2.hasBoundedHeight(constraints) ? Constraints2.maxHeight(constraints) : 32767, (byte) 1);
				} else {
					if (minMax == max) {
						intrinsicSize = this.delegate.maxIntrinsicHeight(Constraints2.maxWidth(constraints));
					} else {
						intrinsicSize = this.delegate.minIntrinsicHeight(Constraints2.maxWidth(constraints));
					}
					return new FixedSizePlaceable(Constraints2.hasBoundedWidth(constraints) ? Constraints2.maxWidth(constraints) : 32767, intrinsicSize, (byte) 1);
				}
			}

			// Reached by any kind other than 0 or 1, using the Measure enums.
			default: {
				MeasureWidthHeight widthHeight = (MeasureWidthHeight) secondMode;
				MeasureMinMax max = MeasureMinMax.Max;
				int intrinsicSize;
				MeasureMinMax minMax = (MeasureMinMax) firstMode;
				if (widthHeight == MeasureWidthHeight.Width) {
					if (minMax == max) {
						intrinsicSize = this.delegate.maxIntrinsicWidth(Constraints2.maxHeight(constraints));
					} else {
						intrinsicSize = this.delegate.minIntrinsicWidth(Constraints2.maxHeight(constraints));
					}
					return new FixedSizePlaceable(intrinsicSize, Constraints2.hasBoundedHeight(constraints) ? Constraints2.maxHeight(constraints) : 32767, (byte) 2);
				} else {
					if (minMax == max) {
						intrinsicSize = this.delegate.maxIntrinsicHeight(Constraints2.maxWidth(constraints));
					} else {
						intrinsicSize = this.delegate.minIntrinsicHeight(Constraints2.maxWidth(constraints));
					}
					return new FixedSizePlaceable(Constraints2.hasBoundedWidth(constraints) ? Constraints2.maxWidth(constraints) : 32767, intrinsicSize, (byte) 2);
				}
			}
		}
	}

	@Override
	public Object getParentData() {
		switch (kind) {
			case 0:
				return this.delegate.getParentData();
			case 1:
				return this.delegate.getParentData();
			default:
				return this.delegate.getParentData();
		}
	}
}
