package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.text.InputType;
import dev.me0w.keyb.ImeHarness;
import java.io.File;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Rules under the text jobs: rank/select, key-distance costs, transposition, Hangul composition, romaji, A4 multi-tap. */
@RunWith(RobolectricTestRunner.class)
public class TextRulesTest {

    // 1000 bits (15 full words and 40 bits) behind one leading word the vector must skip; the
    // pattern changes density so ones and zeros each pass several 256-sample hints and cross words.
    private static boolean bit(int i) {
        return i < 400 ? i % 5 != 0 : (i < 700 ? i % 7 == 0 : (i * 31) % 11 < 6);
    }

    @Test
    public void rankAndSelectMatchACountAcrossWordsAndHints() {
        int n = 1000;
        ByteBuffer buffer = ByteBuffer.allocate(8 + 16 * 8);
        buffer.putLong(0, -1L);
        for (int i = 0; i < n; i++) {
            if (bit(i)) {
                int at = 8 + (i / 64) * 8;
                buffer.putLong(at, buffer.getLong(at) | (1L << (i % 64)));
            }
        }
        SuccinctBitVector v = new SuccinctBitVector(buffer, 8, n);
        int ones = 0;
        int zeros = 0;
        for (int i = 0; i < n; i++) {
            assertEquals("rank1(" + i + ")", ones, v.rank1(i));
            if (bit(i)) {
                ones++;
                assertEquals("select1(" + ones + ")", i, v.select1(ones));
            } else {
                zeros++;
                assertEquals("select0(" + zeros + ")", i, v.select0(zeros));
            }
        }
        assertEquals(ones, v.rank1(n));
        assertTrue(ones > 512 && zeros > 256);
        final int total = ones;
        final long totalZeros = zeros;
        assertThrows(IllegalArgumentException.class, () -> v.select1(0));
        assertThrows(IllegalArgumentException.class, () -> v.select1(total + 1));
        assertThrows(IllegalArgumentException.class, () -> v.select0(totalZeros + 1));
    }

    private static EditDistanceCalculator qwertyRow(Map keyStats, Map confusions) {
        Map<Character, JamoPair> keys = new HashMap<>();
        String row = "qwertyuiop";
        for (int i = 0; i < row.length(); i++) {
            keys.put(row.charAt(i), new JamoPair((float) i, 0f));
        }
        keys.put('a', new JamoPair(0.5f, 1f));
        return new EditDistanceCalculator(keys, 1f, keyStats, EmptySet.INSTANCE, 1.3f, new TapModel(), confusions, 0f);
    }

    @Test
    public void nearKeySubstitutionCostsLessThanAFarOne() {
        EditDistanceCalculator calc = qwertyRow(new HashMap<>(), new HashMap<>());
        assertEquals(0f, calc.substitutionCost('Q', 'q'), 0f);
        assertEquals(0.1f, calc.substitutionCost('e', '\u00e9'), 1e-6f);
        // Neighbour one key away: 1 * 0.3 + 0.3; nine keys away is capped at 1.2.
        assertEquals(0.6f, calc.substitutionCost('q', 'w'), 1e-6f);
        assertEquals(1.2f, calc.substitutionCost('q', 'p'), 1e-6f);
        assertTrue(calc.substitutionCost('q', 'a') < calc.substitutionCost('q', 'e'));
        // A key with no position costs the most; rawDistance has no distance for it.
        assertEquals(1.2f, calc.substitutionCost('q', 'z'), 0f);
        assertEquals(Float.POSITIVE_INFINITY, calc.rawDistance('q', 'z'), 0f);
        assertEquals(9f, calc.rawDistance('Q', 'p'), 1e-6f);
        // The memo gives the same costs, including for the case-differing slot.
        assertEquals(calc.substitutionCost('q', 'w'), calc.cachedSubstitutionCost('q', 'w'), 0f);
        assertEquals(calc.substitutionCost('q', 'w'), calc.cachedSubstitutionCost('q', 'w'), 0f);
        assertEquals(0.6f, calc.cachedSubstitutionCost('Q', 'w'), 1e-6f);
    }

    @Test
    public void learnedConfusionsAndTouchOffsetsLowerTheCost() {
        Map<JamoPair, Float> confusions = new HashMap<>();
        confusions.put(new JamoPair('q', 'e'), 6f);
        confusions.put(new JamoPair('q', 'w'), 1000f);
        Map<Character, KeyOffsetStats> stats = new HashMap<>();
        // Under 30 samples the offsets are ignored; at 30 the target's mean offset is removed and a
        // tight spread weighs the distance up (0.25 / 0.125 capped at 1.4).
        stats.put('r', new KeyOffsetStats(-3f, 0f, 0.25f, 29));
        stats.put('t', new KeyOffsetStats(-3f, 0f, 0.125f, 30));
        EditDistanceCalculator calc = qwertyRow(stats, confusions);
        assertEquals(0.9f - 0.15f, calc.substitutionCost('q', 'e'), 1e-6f);
        // 0.6 - 0.3 * 1000 / 1006 is floored at 0.4.
        assertEquals(0.4f, calc.substitutionCost('q', 'w'), 1e-6f);
        // Confusion counts are per ordered pair.
        assertEquals(0.6f, calc.substitutionCost('w', 'q'), 1e-6f);
        assertEquals(1.2f, calc.substitutionCost('q', 'r'), 1e-6f);
        assertEquals(1.4f * 0.3f + 0.3f, calc.substitutionCost('q', 't'), 1e-6f);
        assertEquals(1f, calc.normalizeY(0.65f, 'q'), 1e-6f);
    }

    @Test
    public void hangulFinalsMoveSplitAndCompound() {
        // A final consonant starts the next syllable when a vowel follows it.
        assertEquals("\uAC00\uB098", HangulJamo.encodeJamo("\u3131\u314F\u3134\u314F"));
        // A double final splits: its second consonant moves on (dalgi), the first stays.
        assertEquals("\uB2EC\uAE30", HangulJamo.encodeJamo("\u3137\u314F\u3139\u3131\u3163"));
        // Two finals compound into a double final (dak), two vowels into one (wa).
        assertEquals("\uB2ED", HangulJamo.encodeJamo("\u3137\u314F\u3139\u3131"));
        assertEquals("\uC640", HangulJamo.encodeJamo("\u3147\u3157\u314F"));
        // Two initials don't join; a vowel on its own stays a jamo; other input commits as is.
        assertEquals("\u3131\uAC00", HangulJamo.encodeJamo("\u3131\u3131\u314F"));
        assertEquals("\u314F\u3163a", HangulJamo.encodeJamo("\u314F\u3163a"));
        // Decomposition reverses both the double final and the compound vowel.
        assertEquals("\u3137\u314F\u3139\u3131\u3147\u3157\u314F",
                HangulJamo.decomposeSyllables("\uB2ED\uC640"));
    }

    @Test
    public void backspaceTakesASyllableApartStepByStep() {
        JamoComposer c = new JamoComposer();
        for (String jamo : new String[] {"\u3137", "\u3157", "\u314F", "\u3139", "\u3131"}) {
            assertEquals("", c.pushString(jamo).committed);
        }
        // dwalg: the double final goes one consonant at a time, then the compound vowel, then all.
        String[] steps = {"\uB3E9", "\uB3E8", "\uB3E0", "\uB3C4", "\u3137", ""};
        assertEquals(steps[0], c.getComposing());
        for (int k = 1; k < steps.length; k++) {
            ComposeResult r = c.backspace();
            assertEquals("", r.committed);
            assertEquals(steps[k], r.composing);
        }
        assertNull(c.backspace());
        // A committed syllable pushed back is taken apart the same way.
        c.pushChar('\uB2ED');
        assertEquals("\uB2EC", c.backspace().composing);
        // A vowel after the restored double final moves its second consonant on.
        c.pushChar('\uB2ED');
        ComposeResult moved = c.pushString("\u3163");
        assertEquals("\uB2EC", moved.committed);
        assertEquals("\uAE30", moved.composing);
    }

    @Test
    public void sameKeyWithin700msCyclesAndLaterStartsAnew() {
        ImeHarness.freshProcess();
        PreferenceStore prefs = PreferenceStore.Companion.get(RuntimeEnvironment.getApplication());
        prefs.setEnabledLanguages(List.of("ja"));
        prefs.prefs.edit().putString("layout.ja", "ja/kana").commit();
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        h.tap("\u304B");
        h.tap("\u304B");
        assertEquals("\u304D", h.text());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        h.tap("\u304B");
        assertEquals("\u304F", h.text());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        h.tap("\u304B");
        assertEquals("\u304F\u304B", h.text());
        // Another key starts its own cycle, replaces only its own character and wraps after the
        // last one (small tsu).
        for (int i = 0; i < 7; i++) {
            h.tap("\u305F");
        }
        assertEquals("\u304F\u304B\u305F", h.text());
        h.tap("\u305F");
        h.tap("\u304B");
        assertEquals("\u304F\u304B\u3061\u304B", h.text());
    }

    @Test
    public void romajiDoublesGiveSmallTsuAndNasals() {
        ImeHarness.freshProcess();
        PreferenceStore prefs = PreferenceStore.Companion.get(RuntimeEnvironment.getApplication());
        prefs.setEnabledLanguages(List.of("ja"));
        prefs.prefs.edit().putString("layout.ja", "ja/romaji").commit();
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        h.type("kitte");
        assertEquals("\u304D\u3063\u3066", h.text());
        // "nn" is the nasal; "n" before a consonant is too, but before a vowel it starts "na".
        h.type("konnnichiha");
        assertEquals("\u304D\u3063\u3066\u3053\u3093\u306B\u3061\u306F", h.text());
        h.type("kanjikana");
        assertEquals("\u304D\u3063\u3066\u3053\u3093\u306B\u3061\u306F\u304B\u3093\u3058\u304B\u306A", h.text());
    }

    @Test
    public void swappedNeighbourLettersCostOneTransposition() throws Exception {
        PackFile pack = KPackReader.openKPack(new File("src/main/assets/packs/en.kpack"));
        try {
            SuggestionEngine engine = new SuggestionEngine(NgramStatsLoader.load(pack),
                    EditDistanceCalculator.DEFAULT, null, null, null, 0);
            // Rows of the typed "teh" against the word "the"; row 0 deletes 0.8 per letter.
            float[] row0 = {0f, 0.8f, 1.6f, 2.4f};
            float[] row1 = new float[4];
            float[] row2 = new float[4];
            float[] row3 = new float[4];
            engine.updateRow("the", 't', '\0', row0, null, row1, null);
            engine.updateRow("the", 'e', 't', row1, row0, row2, null);
            assertEquals(0.6f, engine.updateRow("the", 'h', 'e', row2, row1, row3, null), 1e-6f);
            assertEquals(0.6f, row3[3], 1e-6f);
            // Without the row before, only insertions, deletions and substitutions remain.
            engine.updateRow("the", 'h', 'e', row2, null, row3, null);
            assertEquals(1.5f, row3[3], 1e-6f);
            // A repeated letter is a cheap insertion (0.3, else 0.7).
            float[] row4 = new float[4];
            engine.updateRow("the", 'h', 'h', row3, null, row4, null);
            assertEquals(row3[0] + 0.3f, row4[0], 1e-6f);
        } finally {
            pack.close();
        }
    }
}
