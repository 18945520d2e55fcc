package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Locale;

/**
 * String measures for the candidate ranker, and its loader (CandidateScorer.Companion). A
 * language's ranker is the "ranker" section of its pack (little endian):
 * <pre>
 * int32 featureCount F (CandidateScorer.extendedFeatureNames.size()), int32 modelCount M
 * float32 scale[F]                      each feature is divided by its scale
 * M times: int32 hiddenUnits H, float32 linear[F], float32 hidden[H*(F+1)], float32 output[H]
 * </pre>
 */
public final class StringMetrics {
    /** Levenshtein distance. */
    public static int editDistance(String a, String b) {
        int[] previous = new int[b.length() + 1];
        int[] current = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= a.length(); i++) {
            current[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int substitution = previous[j - 1] + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1);
                current[j] = Math.min(substitution, Math.min(previous[j], current[j - 1]) + 1);
            }
            int[] swap = previous;
            previous = current;
            current = swap;
        }
        return previous[b.length()];
    }

    /** Lowercase text without accents (NFD with the combining marks dropped). */
    public static String stripAccents(String text) {
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        StringBuilder out = new StringBuilder(decomposed.length());
        for (int i = 0; i < decomposed.length(); i++) {
            char c = decomposed.charAt(i);
            if (Character.getType(c) != Character.NON_SPACING_MARK) {
                out.append(c);
            }
        }
        return out.toString().toLowerCase(Locale.ROOT);
    }

    /** Consonant skeleton: accents stripped, vowels dropped and doubled letters merged ("letter" -> "ltr"). */
    public static String skeleton(String word) {
        String plain = stripAccents(word);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < plain.length(); i++) {
            char c = plain.charAt(i);
            if ("aeiouy".indexOf(c) >= 0 || (out.length() > 0 && out.charAt(out.length() - 1) == c)) {
                continue;
            }
            out.append(c);
        }
        return out.toString();
    }

    /** The ranker of language's installed pack, cached; null when the pack has none. */
    public static CandidateScorer create(String language) {
        synchronized (CandidateScorer.cache) {
            if (CandidateScorer.cache.containsKey(language)) {
                return (CandidateScorer) CandidateScorer.cache.get(language);
            }
            CandidateScorer scorer = null;
            PackStore store = PackStore.instance;
            InstalledPack installed = store != null ? store.loadPack(language) : null;
            if (installed != null) {
                try (PackFile pack = KPackReader.openKPack(installed.file)) {
                    if (pack.contains("ranker")) {
                        scorer = read(pack.entry("ranker"));
                    }
                } catch (Exception e) {
                    android.util.Log.w("CandidateScorer", "cannot read the ranker of " + language, e);
                }
            }
            CandidateScorer.cache.put(language, scorer);
            return scorer;
        }
    }

    private static CandidateScorer read(ByteBuffer section) {
        ByteBuffer in = section.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        int features = in.getInt();
        if (features != CandidateScorer.extendedFeatureNames.size()) {
            throw new IllegalStateException("ranker has " + features + " features");
        }
        int modelCount = in.getInt();
        float[] scales = floats(in, features);
        ArrayList<Model> models = new ArrayList<>(modelCount);
        for (int m = 0; m < modelCount; m++) {
            int hidden = in.getInt();
            models.add(new Model(floats(in, features), floats(in, hidden * (features + 1)), floats(in, hidden)));
        }
        return new CandidateScorer(scales, models);
    }

    private static float[] floats(ByteBuffer in, int count) {
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = in.getFloat();
        }
        return values;
    }
}
