// Stand-in for a fixed-capacity ring buffer (a fresh one from DefaultProvider kind 10).
package unnamed;

/** A ring of capacity slots: items from start, size of them in use. */
public final class RingBuffer {
    public final Object[] items;
    public int start;
    public int size;

    public RingBuffer(int capacity) {
        this.items = new Object[capacity];
    }
}
