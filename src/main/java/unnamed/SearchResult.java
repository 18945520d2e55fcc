package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

/**
 * The best candidates of one dictionary search: a heap holding at most capacity candidates with
 * the weakest on top, so a new one only gets in by beating it. Kind 7 orders by score.
 */
public final class SearchResult {
    public final int capacity;
    public final PriorityQueue<Candidate> heap;

    public SearchResult(int capacity, byte kind) {
        if (kind != 7) {
            throw new IllegalStateException("kind " + kind);
        }
        this.capacity = capacity;
        this.heap = new PriorityQueue<>(Math.max(1, capacity + 1), Comparator.comparingDouble(c -> c.score));
    }

    public final void add(Candidate candidate) {
        heap.add(candidate);
        while (heap.size() > capacity) {
            heap.poll();
        }
    }

    /** The best limit candidates, best first. */
    public final List<Candidate> take(int limit) {
        ArrayList<Candidate> list = new ArrayList<>(heap);
        list.sort((a, b) -> Float.compare(b.score, a.score));
        return list.size() > limit ? new ArrayList<>(list.subList(0, limit)) : list;
    }
}
