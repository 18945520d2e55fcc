/*
 * Value type compared field by field, with helper comparisons for the packed color and offset.
 * None has zero blur and a zero offset, and its color comes from FlowFactory.color applied to a
 * fixed constant.
 */
package unnamed;

/**
 * Shadow described by a color, an offset and a blur radius.
 */
public final class Shadow {
	public static final Shadow None = new Shadow(
			0f,
			FlowFactory.color(4278190080L),
			0L
	);

	public final long color;
	public final long offset;
	public final float blurRadius;

	/**
	 * blurRadius comes first here, unlike the field order.
	 */
	public Shadow(float blurRadius, long color, long offset) {
		this.color = color;
		this.offset = offset;
		this.blurRadius = blurRadius;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Shadow)) {
			return false;
		}
		Shadow other = (Shadow) obj;
		long otherColor = other.color;
		int marker = TransformValue.INIT_MARKER;
		// Color and offset are packed longs, so they are compared through the helpers rather than
		// field by field inside them.
		if (!TransformValue.equal(this.color, otherColor) || !PackedOffset.same(this.offset, other.offset) || this.blurRadius != other.blurRadius) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int marker = TransformValue.INIT_MARKER;
		// Combines color, then offset, then blur using a 31 multiplier, over the same three fields
		// equals compares.
		return Float.hashCode(this.blurRadius) + CommonUtils.hashLong(Long.hashCode(this.color) * 31, 31, this.offset);
	}

	@Override
	public String toString() {
		return CommonUtils.builderOf("Shadow(color=", TransformValue.describe(this.color), ", offset=", PackedOffset.describe(this.offset), ", blurRadius=")
				.append(this.blurRadius)
				.append(")")
				.toString();
	}
}
