/*
 * Drives the keyboard service through ImeHarness touches on a host field and checks the text or
 * screen that results. It covers the backspace drag selection, Korean cheonjiin composition,
 * Korean pack words and hanja conversion, the slash key of a URL field, the currency preference,
 * the gear long press for incognito, and how taps feed the per-key aim statistics. Each test
 * clears the process singletons and sets its preferences before it builds the harness, because the
 * harness starts input in its constructor.
 */
package dev.me0w.keyb;

import static dev.me0w.keyb.ImeHarness.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.text.InputType;
import android.view.MotionEvent;
import dev.me0w.keyb.settings.SettingsActivity;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import unnamed.GlyphAccumulator;
import unnamed.KeyAim;
import unnamed.PlacedKey;
import unnamed.ToolStripView;
import unnamed.UsageStatsStore;

/** A5, A12, A14, A19, A25: more of the keyboard service on a field, driven through touches. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardMoreTest {
    @Before
    public void fresh() {
        // Without this, settings and stores built by an earlier test in the same JVM would carry
        // into this one.
        ImeHarness.freshProcess();
    }

    @Test
    public void backspaceDraggedLeftDeletesTheSelectedCharacters() {
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        h.field.setText("hello world");
        h.field.setSelection(11);
        // Input is started again so the service sees the new text with the cursor at its end (11
        // is the length of "hello world").
        h.startInput();
        PlacedKey back = h.key("backspace");
        // Drag steps are given in dp and turned into pixels, so the test behaves the same at any
        // screen density.
        float dp = h.host.getResources().getDisplayMetrics().density;
        h.touch(MotionEvent.ACTION_DOWN, back.centerX(), back.centerY());
        // Five moves of 15 dp each drag the finger 75 dp left of the key.
        for (int i = 1; i <= 5; i++) {
            h.touch(MotionEvent.ACTION_MOVE, back.centerX() - i * 15 * dp, back.centerY());
        }
        // Three characters are selected, from 8 to 11, which is "rld".
        assertEquals("selected while dragging", 3, h.field.getSelectionEnd() - h.field.getSelectionStart());
        h.touch(MotionEvent.ACTION_UP, back.centerX() - 75 * dp, back.centerY());
        // Lifting the finger deletes the selection, so "hello world" becomes "hello wo".
        assertEquals("hello wo", h.text());
    }

    @Test
    public void cheonjiinStrokesAndMultiTapComposeASyllable() {
        prefs().setEnabledLanguages(List.of("ko"));
        // The layout is chosen before the harness is built, so the keyboard comes up in cheonjiin.
        prefs().prefs.edit().putString("layout.ko", "ko/cheonjiin").commit();
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        // Keys are found by the label they show. The repeated tap on the same key exercises
        // multi-tap, and the five taps must end as one syllable.
        h.tap("\u3145\u314e");
        h.tap("\u3145\u314e");
        h.tap("\u3163");
        h.tap("\u318d");
        h.tap("\u3134\u3139");
        assertEquals("\ud55c", h.text());
    }

    @Test
    public void koreanWordsFromThePackArePickedAndFollowedByAPrediction() {
        prefs().setEnabledLanguages(List.of("ko"));
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        h.type("\u3145\u314f\u3139\u314f\u3147");
        assertEquals("\uc0ac\ub791", h.text());
        // 사랑해 from the bundled pack, in the answer for the whole word (the typed word in the middle);
        // picking it commits it, and 정말 follows it in the pack's sentences.
        assertTrue(String.valueOf(h.strip().getContent().items), ImeHarness.waitFor(() ->
                h.strip().getContent().items.indexOf("\uc0ac\ub791") == 1 && h.stripX("\uc0ac\ub791\ud574") >= 0, 5000));
        // stripX gives a point 10 px inside the item, so the tap lands on it and not on a border.
        h.tapStrip(h.stripX("\uc0ac\ub791\ud574"));
        assertEquals("\uc0ac\ub791\ud574 ", h.text());
        assertTrue(String.valueOf(h.strip().getContent().items), ImeHarness.waitFor(() -> h.stripX("\uc815\ub9d0") >= 0, 5000));
        // Initial consonants ㅅㄹ expand to the pack's 사람.
        h.type("\u3145\u3139");
        // The wait is needed because suggestions come in on a background thread and are posted to
        // the main looper.
        assertTrue(String.valueOf(h.strip().getContent().items), ImeHarness.waitFor(() -> h.stripX("\uc0ac\ub78c") >= 0, 5000));
        h.tapStrip(h.stripX("\uc0ac\ub78c"));
        assertEquals("\uc0ac\ub791\ud574 \uc0ac\ub78c ", h.text());
    }

    @Test
    public void koreanWordWithHanjaShowsTheMoreCellAndAPickConvertsIt() {
        prefs().setEnabledLanguages(List.of("ko"));
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        h.type("\u314e\u314f\u3134\u3131\u315c\u3131");
        assertEquals("\ud55c\uad6d", h.text());
        // 한국 has 韓國 in the pack's hanja table: the strip ends in the 漢 cell, past its items.
        assertTrue(ImeHarness.waitFor(() -> h.strip().getContent().items.contains("\ud55c\uad6d")
                && h.strip().getItemWidths().length == h.strip().getContent().items.size() + 1, 5000));
        // Scans x from 0 until indexAt returns the index one past the last item, which is the
        // extra hanja cell. The wait above makes sure that cell exists, so the loop ends.
        int x = 0;
        while (h.strip().indexAt(x) != h.strip().getContent().items.size()) {
            x++;
        }
        h.tapStrip(x + 10);
        // After the tap the strip lists only the conversions, and its label is the hangul word
        // being converted.
        assertEquals(List.of("\u97d3\u570b"), h.strip().getContent().items);
        assertEquals("\ud55c\uad6d", h.strip().getContent().label);
        h.tapStrip(h.stripX("\u97d3\u570b"));
        // Picking a conversion replaces the composed hangul in the field and adds a space.
        assertEquals("\u97d3\u570b ", h.text());
        // 사랑 has no hanja, so no more cell.
        h.type("\u3145\u314f\u3139\u314f\u3147");
        assertTrue(ImeHarness.waitFor(() -> h.strip().getContent().items.contains("\uc0ac\ub791"), 5000));
        // The widths count equals the item count, so no extra cell was added.
        assertEquals(h.strip().getContent().items.size(), h.strip().getItemWidths().length);
    }

    @Test
    public void urlFieldHasASlashKey() {
        // The URI variation gives a layout with a slash key. key() throws an AssertionError if
        // there is none.
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        h.type("a");
        h.tap("/");
        assertEquals("a/", h.text());
    }

    @Test
    public void currencyKeyFollowsThePreference() {
        // The preference is written before the harness exists, so the symbols layer is built with
        // this currency.
        prefs().prefs.edit().putString("keyboard.currency", "\u20ac").commit();
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        h.tap("symbols");
        // After the layer switch the view is laid out again, so the new keys have positions to
        // tap.
        h.layout();
        h.tap("\u20ac");
        assertEquals("\u20ac", h.text());
    }

    @Test
    public void gearLongPressTurnsIncognitoOnForTheApp() {
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        ToolStripView strip = h.strip();
        // An x of 10 hits the gear, which sits at the left end while the strip is empty.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, strip.getHeight() / 2f, 0);
        strip.dispatchTouchEvent(down);
        // Moving the looper clock 1000 ms while the finger is down lets the long-press timeout
        // fire. The up event's time of 1000 matches that hold.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        MotionEvent up = MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 10, strip.getHeight() / 2f, 0);
        strip.dispatchTouchEvent(up);
        ImeHarness.idle();
        // On failure, the message shows the current incognito list.
        assertTrue(String.valueOf(prefs().getIncognitoApps()), prefs().getIncognitoApps().contains(h.host.getPackageName()));
        assertEquals(h.host.getString(R.string.incognito_on, h.host.getApplicationInfo().loadLabel(h.host.getPackageManager())),
                strip.centerLabel);
    }

    @Test
    public void thirtyTapsOnAKeyFitItsAimOnTheStatsScreen() {
        // Autocorrect is turned off so the repeated "ee" words are not replaced.
        prefs().prefs.edit().putString("typing.autocorrect", "OFF").commit();
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        PlacedKey e = h.key("e");
        // Fifteen words "ee" (taps count only in words of two or more letters), aimed right of centre.
        for (int i = 0; i < 30; i++) {
            // Each tap lands a quarter of the key's width right of its centre, so the fitted aim
            // is offset.
            h.touch(MotionEvent.ACTION_DOWN, e.centerX() + e.width() / 4, e.centerY());
            h.touch(MotionEvent.ACTION_UP, e.centerX() + e.width() / 4, e.centerY());
            // A space after every second tap makes 15 words of two letters each.
            if (i % 2 == 1) {
                h.tap("space");
            }
        }
        h.ime.onFinishInputView(true);
        // Idling 6 seconds runs the tasks posted with a delay after input finished, before the
        // settings screen reads the stats.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ImeHarness.idle();
        ImeHarness.click(settings.getWindow().getDecorView(), settings.getString(R.string.settings_stats));
        // The string is formatted with 1, the count the stats screen is expected to show.
        String fitted = settings.getString(R.string.stats_fitted, 1);
        assertTrue(fitted, ImeHarness.find(settings.getWindow().getDecorView(), fitted) != null);
    }

    @Test
    public void tapsOfAKeptCorrectionCountInTheKeyAims() {
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        // The correction needs the English dictionary, so the test waits up to 30 s for the engine
        // to load.
        assertTrue("en dictionary loads", ImeHarness.waitFor(() -> h.ime.wordPredictor.engine != null, 30000));
        h.type("the ");
        // "tge" is corrected to "the", and the next key keeps the correction: its taps count too.
        h.type("tge x");
        // "tge" was corrected to "the" when space was typed, and typing x after it kept the
        // correction.
        assertEquals("the the x", h.text());
        GlyphAccumulator recorder = h.ime.typingRecorder;
        // Aims are stored per layout name, number-row setting and orientation, so the recorder's
        // current values select the entry.
        Map aims = ((UsageStatsStore) recorder.statsSource.get()).getEntry(recorder.layoutName, recorder.numberRow, recorder.landscape).aims;
        for (String key : List.of("t", "h", "e")) {
            // Each key has two samples: one from the first "the" and one from the corrected word,
            // whose g tap counts toward h.
            assertEquals(key, 2, ((KeyAim) aims.get(key)).sampleCount);
        }
    }
}
