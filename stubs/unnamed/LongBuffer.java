// Stand-in for androidx.collection's MutableLongList.
package unnamed;

/** A growable list of longs: content is the backing array, size the count used. */
public final class LongBuffer {
    public long[] content;
    public int size;

    public LongBuffer(int capacity) {
        content = new long[capacity];
    }

    public LongBuffer() {
        this(16);
    }
}
