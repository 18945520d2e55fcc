/*
 * Holds a start and end index pair, checked on construction, with value equality and hashing over
 * both fields.
 */
package unnamed;

public final class Interval {
	public final int start, end;

	public Interval(int start, int end) { this.start = start;
		this.end = end;
		// Requires 0 <= start <= end; for example (3, 3) passes both checks, (-1, 2) fails the
		// first and (5, 2) fails the second.
		boolean bl = start >= 0;
		if (!bl) {
			Preconditions.fail("negative start index");
		}
		if (!(end >= start)) {
			Preconditions.fail("end index greater than start");
		}
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Interval)) {
			return false;
		}
		Interval key = (Interval) other;
		if (this.start != key.start) {
			return false;
		}
		return this.end == key.end;
	}

	@Override
	public int hashCode() {
		// Uses the two fields that equals compares, so equal intervals hash alike.
		return Integer.hashCode(this.end)
				+ (Integer.hashCode(this.start) * 31);
	}

	@Override
	public String toString() {
		return CommonUtils.concat("Interval(start=", this.start, ", end=", this.end, ")");
	}
}
