package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.PriorityQueue;

/**
 * Small recurrent word model (section "wordlm", little endian): the state after a word sequence
 * gives a log-probability for every vocabulary entry. Entries 0..V-4 are lexicon words, V-3
 * unknown, V-2 sentence start, V-1 sentence end.
 * <pre>
 * int32 vocabSize V, int32 dimensions D
 * int32 wordId[V-3]            lexicon word id of each entry
 * float32 embed[V*D], float32 recurrent[D*D], float32 bias[D]
 * float32 output[V*D], float32 outputBias[V]
 * state' = tanh(recurrent * state + embed[token] + bias); logits = output * state + outputBias
 * </pre>
 */
public final class UnigramTable {
    public final int vocabSize;
    public final int dimensions;
    public final int[] wordIds;
    private final float[] embed;
    private final float[] recurrent;
    private final float[] bias;
    private final float[] output;
    private final float[] outputBias;
    private final HashMap<Integer, Integer> entryOfWord = new HashMap<>();

    public UnigramTable(ByteBuffer source) {
        ByteBuffer buffer = source.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        vocabSize = buffer.getInt();
        dimensions = buffer.getInt();
        wordIds = new int[vocabSize - 3];
        for (int i = 0; i < wordIds.length; i++) {
            wordIds[i] = buffer.getInt();
            entryOfWord.put(wordIds[i], i);
        }
        embed = floats(buffer, vocabSize * dimensions);
        recurrent = floats(buffer, dimensions * dimensions);
        bias = floats(buffer, dimensions);
        output = floats(buffer, vocabSize * dimensions);
        outputBias = floats(buffer, vocabSize);
    }

    private static float[] floats(ByteBuffer buffer, int count) {
        float[] values = new float[count];
        buffer.asFloatBuffer().get(values);
        buffer.position(buffer.position() + count * 4);
        return values;
    }

    /** Model entry of a lexicon word id, or -1. */
    public final int indexOf(int wordId) {
        Integer entry = entryOfWord.get(wordId);
        return entry == null ? -1 : entry;
    }

    /** The state after feeding token (a model entry) to state. */
    public final float[] extend(float[] state, int token) {
        int d = dimensions;
        float[] next = new float[d];
        for (int i = 0; i < d; i++) {
            float sum = bias[i] + embed[token * d + i];
            for (int j = 0; j < d; j++) {
                sum += recurrent[i * d + j] * state[j];
            }
            next[i] = (float) Math.tanh(sum);
        }
        return next;
    }

    /** Log-probabilities of every entry after state. */
    public final float[] normalize(float[] state) {
        int d = dimensions;
        float[] logits = new float[vocabSize];
        float max = Float.NEGATIVE_INFINITY;
        for (int v = 0; v < vocabSize; v++) {
            float sum = outputBias[v];
            for (int j = 0; j < d; j++) {
                sum += output[v * d + j] * state[j];
            }
            logits[v] = sum;
            max = Math.max(max, sum);
        }
        double total = 0.0;
        for (float logit : logits) {
            total += Math.exp(logit - max);
        }
        float log = (float) (Math.log(total) + max);
        for (int v = 0; v < vocabSize; v++) {
            logits[v] -= log;
        }
        return logits;
    }

    /** Lexicon word ids of the limit most likely words, best first; filter (boxed id) must return true. */
    public final int[] topIndices(float[] logProbabilities, int limit, UnaryFunction filter) {
        PriorityQueue<Integer> best = new PriorityQueue<>((a, b) -> Float.compare(logProbabilities[a], logProbabilities[b]));
        for (int entry = 0; entry < wordIds.length && entry < logProbabilities.length; entry++) {
            if (best.size() >= limit && logProbabilities[entry] <= logProbabilities[best.peek()]) {
                continue;
            }
            if (!Boolean.TRUE.equals(filter.invoke(wordIds[entry]))) {
                continue;
            }
            best.add(entry);
            if (best.size() > limit) {
                best.poll();
            }
        }
        int[] result = new int[best.size()];
        for (int i = result.length - 1; i >= 0; i--) {
            result[i] = wordIds[best.poll()];
        }
        return result;
    }
}
