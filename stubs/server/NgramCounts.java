package server;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The "ngrams" section (the app's NGramTable) from word frequencies and example sentences: a
 * back-off trigram model over word ids, vocabulary W words + unknown (W), sentence start (W+1),
 * sentence end (W+2). Unigrams follow the words' frequency bytes; bigrams and trigrams are the
 * sentences' counts (70% of the mass, the rest left to back-off), natural logs.
 */
public final class NgramCounts {
    private static final float SEEN_SHARE = 0.7f;
    private final int w;
    private final TreeMap<Long, Integer> bigrams = new TreeMap<>();
    private final TreeMap<List<Integer>, Integer> trigrams = new TreeMap<>(NgramCounts::compare);
    private final int[] contextCounts;
    private final TreeMap<Long, Integer> pairContextCounts = new TreeMap<>();

    public NgramCounts(int w, List<int[]> sentences) {
        this.w = w;
        this.contextCounts = new int[w + 3];
        for (int[] s : sentences) {
            int[] t = new int[s.length + 2];
            t[0] = w + 1;
            for (int i = 0; i < s.length; i++) {
                t[i + 1] = s[i] < 0 ? w : s[i];
            }
            t[t.length - 1] = w + 2;
            for (int i = 1; i < t.length; i++) {
                contextCounts[t[i - 1]]++;
                bigrams.merge(key(t[i - 1], t[i]), 1, Integer::sum);
                if (i >= 2) {
                    pairContextCounts.merge(key(t[i - 2], t[i - 1]), 1, Integer::sum);
                    trigrams.merge(List.of(t[i - 2], t[i - 1], t[i]), 1, Integer::sum);
                }
            }
        }
    }

    private static long key(int a, int b) {
        return (long) a << 32 | (b & 0xffffffffL);
    }

    private static int compare(List<Integer> a, List<Integer> b) {
        for (int i = 0; i < 3; i++) {
            int c = Integer.compare(a.get(i), b.get(i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /** info: per word {frequency 0-255, flags}, as in "wordinfo". */
    public byte[] toBytes(List<int[]> info) {
        int v = w + 3;
        double[] weight = new double[v];
        double total = 0;
        for (int i = 0; i < w; i++) {
            weight[i] = Math.exp(info.get(i)[0] / 32.0);
            total += weight[i];
        }
        Bytes out = new Bytes().putInt(v).putInt(bigrams.size()).putInt(trigrams.size());
        for (int i = 0; i < v; i++) {
            double p = i < w ? 0.9 * weight[i] / total : i == w ? 0.05 : i == w + 1 ? 1e-9 : 0.05;
            out.putFloat((float) Math.log(p));
        }
        for (int i = 0; i < v; i++) {
            out.putFloat(contextCounts[i] > 0 ? (float) Math.log(1 - SEEN_SHARE) : 0f);
        }
        for (Map.Entry<Long, Integer> e : bigrams.entrySet()) {
            int a = (int) (e.getKey() >> 32);
            int b = (int) (long) e.getKey();
            float log = (float) Math.log(SEEN_SHARE * e.getValue() / contextCounts[a]);
            float backoff = pairContextCounts.containsKey(e.getKey()) ? (float) Math.log(1 - SEEN_SHARE) : 0f;
            out.putInt(a).putInt(b).putFloat(log).putFloat(backoff);
        }
        for (Map.Entry<List<Integer>, Integer> e : trigrams.entrySet()) {
            List<Integer> t = e.getKey();
            int context = pairContextCounts.get(key(t.get(0), t.get(1)));
            out.putInt(t.get(0)).putInt(t.get(1)).putInt(t.get(2)).putFloat((float) Math.log(SEEN_SHARE * e.getValue() / context));
        }
        return out.toByteArray();
    }
}
