/*
 * A growable int stack that stores its values in data, with size as the fill level, used both for
 * single values and for records of three or four ints. Records pushed with pushTriple can be
 * sorted in place with sortRanges and swapTriples, which treat every three consecutive ints as one
 * unit.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack {
    public int size;
    public int[] data;

    public IntStack() {
        this.data = new int[10];
    }

    /**
     * Returns fallback instead of failing when the stack is empty.
     */
    public final int peekOr(int fallback) {
        int top = this.size - 1;
        if (top >= 0) {
            return this.data[top];
        }
        return fallback;
    }

    /**
     * Requires size above zero. The popped value stays in the array but is no longer counted.
     */
    public final int pop() {
        int[] values = this.data;
        int top = this.size - 1;
        this.size = top;
        return values[top];
    }

    public final void push(int value) {
        int[] values = this.data;
        int count = this.size;
        // Capacity doubles when full, for example from 10 to 20 on the eleventh push.
        if (count >= values.length) {
            this.data = Arrays.copyOf(values, values.length * 2);
        }
        int[] grown = this.data;
        int index = this.size;
        this.size = index + 1;
        grown[index] = value;
    }

    public final void pushTriple(int first, int second, int offset) {
        int count = this.size;
        int[] values = this.data;
        // Grows before writing whenever fewer than four free slots remain, which is one more than
        // the record needs.
        if (count + 3 >= values.length) {
            this.data = Arrays.copyOf(values, values.length * 2);
        }
        int[] grown = this.data;
        int index = this.size;
        // Stores first and second shifted by offset, then offset itself; for example,
        // pushTriple(2, 5, 10) appends 12, 15, 10.
        grown[index] = offset + first;
        grown[index + 1] = offset + second;
        grown[index + 2] = offset;
        this.size = index + 3;
    }

    public final void pushQuad(int first, int second, int third, int fourth) {
        int count = this.size;
        int[] values = this.data;
        if (count + 4 >= values.length) {
            this.data = Arrays.copyOf(values, values.length * 2);
        }
        int[] grown = this.data;
        int index = this.size;
        grown[index] = first;
        grown[index + 1] = second;
        grown[index + 2] = third;
        grown[index + 3] = fourth;
        this.size = index + 4;
    }

    // Quicksorts the triples in [start, end] by their first value, then by their second.
    public final void sortRanges(int start, int end) {
        if (start < end) {
            // This is a Lomuto partition over triple starts. store marks the last triple known to
            // sort before the pivot triple at end, so it begins one triple before start.
            int store = start - 3;
            int scan = start;
            while (scan < end) {
                int[] values = this.data;
                int current = values[scan];
                int pivot = values[end];
                if (current < pivot || (current == pivot && values[scan + 1] <= values[end + 1])) {
                    store += 3;
                    swapTriples(store, scan);
                }
                scan += 3;
            }
            // The pivot moves to store + 3, so the two halves to sort are start to store and store
            // + 6 to end.
            swapTriples(store + 3, end);
            sortRanges(start, store);
            sortRanges(store + 6, end);
        }
    }

    public final void swapTriples(int first, int second) {
        int[] values = this.data;
        int held = values[first];
        values[first] = values[second];
        values[second] = held;
        int[] values2 = this.data;
        int held2 = values2[first + 1];
        int secondNext = second + 1;
        values2[first + 1] = values2[secondNext];
        values2[secondNext] = held2;
        int[] values3 = this.data;
        int held3 = values3[first + 2];
        int secondLast = second + 2;
        values3[first + 2] = values3[secondLast];
        values3[secondLast] = held3;
    }

    public IntStack(int capacity) {
        this.data = new int[capacity];
    }

    public IntStack(int first, int second) {
        this();
    }
}
