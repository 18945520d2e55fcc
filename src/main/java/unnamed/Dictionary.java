package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Set;

/**
 * The Japanese conversion dictionary of the ja pack, read through ShapeDataReader, with lattice
 * conversion. Sections (little endian):
 * <ul>
 * <li>"ja.readings": TrieView of the hiragana readings (reading id = word id); its depth is the
 *     most entries one reading has.</li>
 * <li>"ja.surfaces": TrieView of the written forms (surface id = word id).</li>
 * <li>"ja.entries": first one row of (depth+1) int32 per reading: the entry count, then the entry
 *     indexes (ShapeDataReader.rowStride); then the entries, 12 bytes each: int32 surface id,
 *     uint16 left id, uint16 right id, int16 cost, uint16 tag id.</li>
 * <li>"ja.matrix": int16 connection costs, matrixSize x matrixSize, cost(right of the word before,
 *     left of the word after); id 0 is the sentence start and end.</li>
 * <li>"ja.meta": JSON {"matrixSize": n, "unknownId": n, "tags": ["noun", "particle", ...]}.</li>
 * </ul>
 * A reading stretch no entry covers becomes one unknown node per character (cost 15000, the
 * unknownId connection ids), so every reading converts.
 */
public final class Dictionary {
    public static final Set<String> ATTACHED_TAGS = Set.of("particle", "auxiliary", "suffix");
    public static final int UNKNOWN_COST = 15000;
    public final ShapeDataReader data;
    public final CostTable costs;
    private final int entryBase;

    public Dictionary(PackFile pack) {
        String meta = pack.text("ja.meta");
        this.data = new ShapeDataReader(pack.entry("ja.readings"), pack.entry("ja.surfaces"), pack.entry("ja.entries"), pack.entry("ja.matrix"), meta);
        this.costs = new CostTable(data, meta);
        this.entryBase = data.header.wordCount * data.rowStride;
    }

    private int entryAt(int entry) {
        return entryBase + entry * 12;
    }

    public final String surfaceOf(int entry) {
        return data.surfaceOf(entry);
    }

    /** segment under TaggedHolder.kt's name. */
    public final Lattice buildLattice(String reading) {
        return segment(reading);
    }

    /** solve under TaggedHolder.kt's name. */
    public final void computeBestCosts(Lattice lattice) {
        solve(lattice);
    }

    /**
     * Adds (cost, entry) of the words whose reading continues below trie node state (not state's own
     * words) to queue, a most-expensive-first heap kept to 2 * limit items; cursor bounds the walk to 3000 nodes.
     */
    public static void collectPredictions(PredictionCursor cursor, Dictionary dictionary, PriorityQueue<kotlin.Pair<Integer, Integer>> queue,
                                          int limit, int state, int depth) {
        if (cursor.visited++ >= 3000) {
            return;
        }
        ShapeDataReader data = dictionary.data;
        TrieView readings = data.header;
        int readingId = readings.wordIdOf(state);
        if (depth > 0 && readingId >= 0) {
            int row = readingId * data.rowStride;
            int count = data.data.getInt(row);
            for (int k = 0; k < count; k++) {
                int entry = data.data.getInt(row + 4 + k * 4);
                queue.add(new kotlin.Pair<>((int) data.data.getShort(dictionary.entryAt(entry) + 8), entry));
                if (queue.size() > limit * 2) {
                    queue.poll();
                }
            }
        }
        int first = readings.childStart(state);
        for (int c = 0; c < readings.childCount(state); c++) {
            collectPredictions(cursor, dictionary, queue, limit, first + c, depth + 1);
        }
    }

    /** All dictionary words and unknown characters of reading, by position. */
    public final Lattice segment(String reading) {
        int length = reading.length();
        Lattice lattice = new Lattice(length);
        TrieView readings = data.header;
        for (int i = 0; i < length; i++) {
            int state = 1;
            for (int j = i; j < length; j++) {
                state = readings.next(state, reading.charAt(j));
                if (state == 0) {
                    break;
                }
                int readingId = readings.wordIdOf(state);
                if (readingId < 0) {
                    continue;
                }
                int row = readingId * data.rowStride;
                int count = data.data.getInt(row);
                for (int k = 0; k < count; k++) {
                    int entry = data.data.getInt(row + 4 + k * 4);
                    int at = entryAt(entry);
                    lattice.add(new LatticeNode(i, j + 1, entry, surfaceOf(entry), data.data.getShort(at + 4) & 0xffff,
                            data.data.getShort(at + 6) & 0xffff, data.data.getShort(at + 8), data.data.getShort(at + 10) & 0xffff, null));
                }
            }
            lattice.add(new LatticeNode(i, i + 1, -1, String.valueOf(reading.charAt(i)), data.unknownId, data.unknownId, UNKNOWN_COST, -1, "unknown"));
        }
        return lattice;
    }

    /** Viterbi: each node gets the cheapest path cost from the start through it, and its predecessor. */
    public final void solve(Lattice lattice) {
        for (int position = 0; position < lattice.end; position++) {
            for (Object item : lattice.starts[position]) {
                LatticeNode node = (LatticeNode) item;
                int best = Integer.MAX_VALUE;
                LatticeNode bestPrevious = null;
                if (position == 0) {
                    best = costs.cost(0, node.leftId);
                } else {
                    for (Object before : lattice.nodes[position]) {
                        LatticeNode previous = (LatticeNode) before;
                        int cost = previous.bestCost + costs.cost(previous.rightId, node.leftId);
                        if (cost < best) {
                            best = cost;
                            bestPrevious = previous;
                        }
                    }
                }
                node.bestCost = best == Integer.MAX_VALUE ? Integer.MAX_VALUE / 2 : best + node.cost;
                node.previous = bestPrevious;
            }
        }
    }

    /** Up to limit distinct conversions of reading, cheapest first (best-first search back from the end). */
    public final List<String> convert(String reading, int limit) {
        ArrayList<String> found = new ArrayList<>();
        if (reading.isEmpty()) {
            return found;
        }
        Lattice lattice = segment(reading);
        solve(lattice);
        PriorityQueue<SearchPath> queue = new PriorityQueue<>((a, b) -> Integer.compare(a.estimate, b.estimate));
        for (Object item : lattice.nodes[lattice.end]) {
            LatticeNode node = (LatticeNode) item;
            int cost = costs.cost(node.rightId, 0) + node.cost;
            queue.add(new SearchPath(node, null, cost, node.bestCost + cost - node.cost));
        }
        LinkedHashSet<String> texts = new LinkedHashSet<>();
        int steps = 0;
        while (!queue.isEmpty() && texts.size() < limit && steps++ < 4000) {
            SearchPath current = queue.poll();
            LatticeNode node = current.node;
            if (node.start == 0) {
                StringBuilder text = new StringBuilder();
                for (SearchPath link = current; link != null; link = link.previous) {
                    text.append(link.node.surface);
                }
                texts.add(text.toString());
                continue;
            }
            for (Object item : lattice.nodes[node.start]) {
                LatticeNode next = (LatticeNode) item;
                int cost = costs.cost(next.rightId, node.leftId) + current.cost + next.cost;
                queue.add(new SearchPath(next, current, cost, next.bestCost + cost - next.cost));
            }
        }
        found.addAll(texts);
        return found;
    }

    /** Up to limit words whose reading starts with prefix, cheapest first (at most 3000 trie nodes are visited). */
    public final List<String> predict(String prefix, int limit) {
        TrieView readings = data.header;
        int state = readings.find(prefix);
        ArrayList<String> result = new ArrayList<>();
        if (state == 0 || prefix.isEmpty()) {
            return result;
        }
        PriorityQueue<long[]> best = new PriorityQueue<>((a, b) -> Long.compare(b[0], a[0]));
        ArrayList<Integer> stack = new ArrayList<>();
        stack.add(state);
        int visited = 0;
        while (!stack.isEmpty() && visited++ < 3000) {
            int node = stack.remove(stack.size() - 1);
            int readingId = readings.wordIdOf(node);
            if (readingId >= 0 && node != state) {
                int row = readingId * data.rowStride;
                int count = data.data.getInt(row);
                for (int k = 0; k < count; k++) {
                    int entry = data.data.getInt(row + 4 + k * 4);
                    best.add(new long[]{data.data.getShort(entryAt(entry) + 8), entry});
                    if (best.size() > limit * 2) {
                        best.poll();
                    }
                }
            }
            int first = readings.childStart(node);
            for (int c = readings.childCount(node) - 1; c >= 0; c--) {
                stack.add(first + c);
            }
        }
        ArrayList<long[]> sorted = new ArrayList<>(best);
        sorted.sort((a, b) -> Long.compare(a[0], b[0]));
        LinkedHashSet<String> texts = new LinkedHashSet<>();
        for (long[] item : sorted) {
            if (texts.size() >= limit) {
                break;
            }
            texts.add(surfaceOf((int) item[1]));
        }
        result.addAll(texts);
        return result;
    }
}
