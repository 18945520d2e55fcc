package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.PriorityQueue;

/**
 * Back-off trigram model over word ids (section "ngrams", little endian). The vocabulary is the
 * lexicon's words, then three specials: vocabSize-3 unknown, vocabSize-2 sentence start,
 * vocabSize-1 sentence end.
 * <pre>
 * int32 vocabSize V, int32 bigramCount B, int32 trigramCount T
 * float32 unigramLog[V], float32 unigramBackoff[V]        natural-log probabilities / weights
 * B bigrams of 16 bytes sorted by (w1, w2): int32 w1, int32 w2, float32 log, float32 backoff
 * T trigrams of 16 bytes sorted by (w1, w2, w3): int32 w1, int32 w2, int32 w3, float32 log
 * </pre>
 */
public final class NGramTable {
    public final ByteBuffer buffer;
    public final int vocabSize;
    private final int bigramCount;
    private final int trigramCount;
    private final int bigramBase;
    private final int trigramBase;

    public NGramTable(ByteBuffer source) {
        buffer = source.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        vocabSize = buffer.getInt(0);
        bigramCount = buffer.getInt(4);
        trigramCount = buffer.getInt(8);
        bigramBase = 12 + vocabSize * 8;
        trigramBase = bigramBase + bigramCount * 16;
        if ((long) trigramBase + trigramCount * 16L > buffer.limit()) {
            throw new IllegalStateException("bad ngrams section");
        }
    }

    private long bigramKey(int i) {
        int at = bigramBase + i * 16;
        return ((long) buffer.getInt(at) << 32) | (buffer.getInt(at + 4) & 0xffffffffL);
    }

    /** Index of the first bigram with key >= (w1, w2). */
    private int lowerBigram(int w1, int w2) {
        long key = ((long) w1 << 32) | (w2 & 0xffffffffL);
        int low = 0;
        int high = bigramCount;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (bigramKey(mid) < key) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }

    private int compareTrigram(int i, int w1, int w2, int w3) {
        int at = trigramBase + i * 16;
        int c = Integer.compare(buffer.getInt(at), w1);
        if (c == 0) {
            c = Integer.compare(buffer.getInt(at + 4), w2);
        }
        if (c == 0) {
            c = Integer.compare(buffer.getInt(at + 8), w3);
        }
        return c;
    }

    private int lowerTrigram(int w1, int w2, int w3) {
        int low = 0;
        int high = trigramCount;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (compareTrigram(mid, w1, w2, w3) < 0) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }

    private float unigram(int w) {
        return w >= 0 && w < vocabSize ? buffer.getFloat(12 + w * 4) : -20.0f;
    }

    /**
     * log P(word | previous, current), backing off to the bigram and unigram. previous -1 means no
     * second context word; current -1 gives the unigram.
     */
    public final float logScore(int previous, int current, int word) {
        if (current >= 0) {
            if (previous >= 0) {
                int t = lowerTrigram(previous, current, word);
                if (t < trigramCount && compareTrigram(t, previous, current, word) == 0) {
                    return buffer.getFloat(trigramBase + t * 16 + 12);
                }
            }
            float backoff = 0.0f;
            if (previous >= 0) {
                int b = lowerBigram(previous, current);
                if (b < bigramCount && bigramKey(b) == (((long) previous << 32) | (current & 0xffffffffL))) {
                    backoff = buffer.getFloat(bigramBase + b * 16 + 12);
                }
            }
            int b = lowerBigram(current, word);
            if (b < bigramCount && bigramKey(b) == (((long) current << 32) | (word & 0xffffffffL))) {
                return backoff + buffer.getFloat(bigramBase + b * 16 + 8);
            }
            return backoff + buffer.getFloat(12 + vocabSize * 4 + current * 4) + unigram(word);
        }
        return unigram(word);
    }

    public final float probability(int previous, int current, int word) {
        return (float) Math.exp(logScore(previous, current, word));
    }

    /**
     * Up to limit lexicon words most likely to follow (previous, current), best first, from the
     * listed trigrams and bigrams; filter (a UnaryFunction taking the boxed id) must return true to keep one.
     */
    public final int[] candidates(int previous, int current, int limit, UnaryFunction filter) {
        ArrayList<Integer> seen = new ArrayList<>();
        PriorityQueue<float[]> best = new PriorityQueue<>((a, b) -> Float.compare(a[0], b[0]));
        if (current >= 0) {
            if (previous >= 0) {
                for (int t = lowerTrigram(previous, current, 0); t < trigramCount && compareTrigram(t, previous, current, Integer.MAX_VALUE) < 0; t++) {
                    offer(best, seen, buffer.getInt(trigramBase + t * 16 + 8), previous, current, limit, filter);
                }
            }
            for (int b = lowerBigram(current, 0); b < bigramCount && (int) (bigramKey(b) >> 32) == current; b++) {
                offer(best, seen, buffer.getInt(bigramBase + b * 16 + 4), previous, current, limit, filter);
            }
        }
        int[] result = new int[best.size()];
        for (int i = result.length - 1; i >= 0; i--) {
            result[i] = (int) best.poll()[1];
        }
        return result;
    }

    private void offer(PriorityQueue<float[]> best, ArrayList<Integer> seen, int word, int previous, int current, int limit, UnaryFunction filter) {
        if (word >= vocabSize - 3 || seen.contains(word) || !Boolean.TRUE.equals(filter.invoke(word))) {
            return;
        }
        seen.add(word);
        best.add(new float[]{logScore(previous, current, word), word});
        if (best.size() > limit) {
            best.poll();
        }
    }
}
