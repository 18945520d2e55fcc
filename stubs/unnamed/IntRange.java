// Stand-in for kotlin.ranges.IntRange / IntProgression: integers from first to last by step.
package unnamed;

/** An arithmetic progression of ints, last included (Kotlin's IntProgression; "a until b" is a to b-1 by 1). */
public class IntRange implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    /** Closed progression from first to last (inclusive) by step (Kotlin's fromClosedRange). */
    public IntRange(int first, int last, int step) {
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        this.first = first;
        this.step = step;
        // Align last so that it lies on the progression, as Kotlin's getProgressionLastElement does.
        if (step > 0) {
            this.last = first >= last ? last : last - Math.floorMod(Math.floorMod(last, step) - Math.floorMod(first, step), step);
        } else {
            this.last = first <= last ? last : last + Math.floorMod(Math.floorMod(first, -step) - Math.floorMod(last, -step), -step);
        }
    }

    public IntRange(int first, int last) {
        this(first, last, 1);
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    public boolean contains(int value) {
        return first <= value && value <= last;
    }

    @Override
    public IntIter iterator() {
        return new IntIter(first, last, step);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IntRange)) return false;
        IntRange r = (IntRange) o;
        return (isEmpty() && r.isEmpty()) || (first == r.first && last == r.last && step == r.step);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : 31 * (31 * first + last) + step;
    }

    @Override
    public String toString() {
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
