// Stand-in for kotlin.collections.SlidingWindowKt's windowed iterator block (windowed/chunked over an iterator).
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Windows of size items taken every step items from source; a last partial window is kept.
 * SequenceBuilders.iterator runs it. (The fourth argument, the coroutine continuation of the
 * original suspend block, is not needed here.)
 */
public final class WindowedChunks implements Iterator {
    public final int size;
    public final int step;
    public final Iterator source;
    private final ArrayList buffer = new ArrayList();
    private boolean sourceDone;

    public WindowedChunks(int size, int step, Iterator source, Object continuation) {
        if (size <= 0 || step <= 0) throw new IllegalArgumentException("size " + size + " and step " + step + " must be greater than zero.");
        this.size = size;
        this.step = step;
        this.source = source;
    }

    private void fill() {
        while (buffer.size() < size && source.hasNext()) buffer.add(source.next());
        if (!source.hasNext()) sourceDone = true;
    }

    @Override
    public boolean hasNext() {
        fill();
        return !buffer.isEmpty();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        ArrayList window = new ArrayList(buffer);
        // Drop step items: from the buffer first, then skip the rest from the source.
        int drop = step;
        while (drop > 0 && !buffer.isEmpty()) {
            buffer.remove(0);
            drop--;
        }
        while (drop > 0 && !sourceDone && source.hasNext()) {
            source.next();
            drop--;
        }
        if (!source.hasNext()) sourceDone = true;
        return window;
    }
}
