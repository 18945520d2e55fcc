/*
 * Robolectric tests that build the keyboard service on a field through ImeHarness and drive it
 * with touches, strip taps and lifecycle calls. They cover layouts per field type and language,
 * shift and backspace, autocorrection, predictions and learned words. They also cover strip offers
 * for dictionaries, clips and shortcuts, the emoji, clipboard and editing panels, gestures,
 * accessibility clicks, and the stats, log and learned-word files. Tests that depend on words
 * first wait up to 30 s for the dictionary engine. Strip content is polled with waitFor because
 * suggestions arrive after the keys. Files are read only after onFinishInputView and some idling,
 * and settings changes are picked up by calling startInput again.
 */
package dev.me0w.keyb;

import static dev.me0w.keyb.ImeHarness.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.TextView;
import dev.me0w.keyb.settings.SettingsActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ClipboardView;
import unnamed.EditingPanel;
import unnamed.EmojiPickerView;
import unnamed.PlacedKey;
import unnamed.WorkController;
import unnamed.WorkEntry;

/** A1-A10, A13, A15, A17-A19, A24, A26, B6: the keyboard service on a field, driven through touches. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
    @Before
    public void fresh() {
        ImeHarness.freshProcess();
    }

    private static List<String> labels(ImeHarness h) {
        // Collects the label of every placed key in the current row layout. The keys list is
        // walked as Object and cast to PlacedKey.
        List<String> labels = new ArrayList<>();
        for (Object o : h.keyboard().getRowLayout().keys) {
            labels.add(((PlacedKey) o).key.label);
        }
        return labels;
    }

    @Test
    public void numberFieldGetsTheNumpad() {
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_NUMBER);
        List<String> labels = labels(h);
        // Digits present and the letter q absent show the numpad replaced the letter layout.
        assertTrue(labels.toString(), labels.contains("5") && !labels.contains("q"));
        h.type("42");
        assertEquals("42", h.text());
    }

    @Test
    public void shiftLettersDoubleSpacePeriodAndBackspace() {
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        // Shift capitalises only the next letter, giving "Ok". Two spaces become a period and a
        // space. Backspace then removes the last typed letter. The n may have been
        // auto-capitalised after the period, hence the replace in the check.
        h.tap("shift");
        h.type("ok");
        assertEquals("Ok", h.text());
        h.tap("space");
        h.tap("space");
        assertEquals("Ok. ", h.text());
        h.type("no");
        h.tap("backspace");
        assertEquals("Ok. n", h.text().replace("N", "n"));
    }

    @Test
    public void spaceAutocorrectsMisspellingsInTheFirstFieldAndTheNext() {
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        assertTrue("en dictionary loads", ImeHarness.waitFor(() -> h.ime.wordPredictor.engine != null, 30000));
        // The trailing space makes "teh" be corrected as it is committed.
        h.type("see you teh ");
        assertEquals("see you the ", h.text());
        // The next field: the key aim saved from this one feeds the corrections, two in a row here.
        h.ime.onFinishInputView(true);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        h.startInput();
        h.type("mornign frend ");
        assertEquals("see you the morning friend ", h.text());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void correctionWithMissingPredictionsDrawsItsStripWithAnEmptyCell() {
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        assertTrue("en dictionary loads", ImeHarness.waitFor(() -> h.ime.wordPredictor.engine != null, 30000));
        // The trailing space corrects "noon" into the two words "no on", as the assertions below
        // show.
        h.type("noon ");
        // The corrected word's strip comes 200 ms after the word's suggestions it replaces.
        assertTrue(String.valueOf(h.strip().getContent().items), ImeHarness.waitFor(() -> h.stripX(null) >= 0, 5000));
        assertTrue(h.strip().getContent().items.contains("no on"));
        // Drawing the strip with an empty cell must yield a screen capture and not fail.
        assertNotNull(h.screen());
        // A tap on the empty cell does nothing.
        h.tapStrip(h.stripX(null));
        assertEquals("no on ", h.text());
    }

    @Test
    public void languageKeySwitchesToTheNextLanguage() {
        prefs().setEnabledLanguages(List.of("en", "fr"));
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        assertEquals("en", h.ime.currentLanguage.code);
        // In the en layout z sits on row index 2, the third row.
        assertEquals(2, h.key("z").row);
        h.tap("lang");
        h.layout();
        assertEquals("fr", h.ime.currentLanguage.code);
        // The switch is also saved as the current language preference.
        assertEquals("fr", prefs().prefs.getString("language.current", null));
        assertEquals("azerty puts z on the top row", 0, h.key("z").row);
    }

    @Test
    public void missingDictionaryIsOfferedInTheStripAndATapQueuesItsDownload() throws Exception {
        ImeHarness.stubSite();
        prefs().setEnabledLanguages(List.of("de"));
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        // No German dictionary is installed, so the strip's only item is the offer naming the
        // language.
        String missing = h.host.getString(R.string.strip_dictionary_missing, h.ime.currentLanguage.label);
        assertEquals(List.of(missing), h.strip().getContent().items);
        h.tapStrip(h.stripX(missing));
        List<String> downloading = List.of(h.host.getString(R.string.strip_dictionary_downloading, h.ime.currentLanguage.label));
        assertTrue(ImeHarness.waitFor(() -> downloading.equals(h.strip().getContent().items), 5000));
        // The download is queued as work tagged with the language code.
        assertTrue(((List<?>) WorkController.getInstance(h.host).workInfos().getValue()).stream()
                .anyMatch(w -> ((WorkEntry) w).tags.contains("pack-download-de")));
    }

    @Test
    public void longPressOnSymbolsOpensEmojiPickerAndATapInsertsTheEmoji() {
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        h.press("symbols", 1000);
        h.layout();
        View panel = h.ime.requireInputView().getShownPanel();
        assertTrue(String.valueOf(panel), panel instanceof EmojiPickerView);
        EmojiPickerView picker = (EmojiPickerView) panel;
        // The first visible emoji sits in the grid's top-left cell; the tap hits that cell's
        // centre, half a cell in from the left and below the grid top.
        String first = picker.visibleEmojis().get(0);
        float cell = EmojiPickerView.cellOf(picker);
        float y = EmojiPickerView.gridTopOf(picker) + cell / 2;
        ImeHarness.tapAt(picker, cell / 2, y);
        assertEquals(first, h.text());
    }

    @Test
    public void recentClipIsOfferedInTheStripAndATapPastesIt() {
        // Clipboard history must be on before the harness starts for clips to be offered.
        prefs().prefs.edit().putBoolean("privacy.clipboardHistory", true).commit();
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        ClipboardManager clipboard = h.host.getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText("note", "see you at five"));
        ImeHarness.idle();
        // Starting input again makes the strip look at the clipboard that was just set.
        h.startInput();
        assertEquals(List.of("see you at five"), h.strip().getContent().items);
        int x = h.stripX("see you at five");
        assertFalse("strip item on screen", x < 0);
        h.tapStrip(x);
        // trim() makes the check ignore any space added around the paste.
        assertEquals("see you at five", h.text().trim());
    }

    @Test
    public void clipboardPanelListsPinnedClipsFirst() {
        prefs().prefs.edit().putBoolean("privacy.clipboardHistory", true).commit();
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        ClipboardManager clipboard = h.host.getSystemService(ClipboardManager.class);
        for (String text : new String[] {"one", "two", "three", "four"}) {
            // Idling after each clip records them one by one, in order.
            clipboard.setPrimaryClip(ClipData.newPlainText("note", text));
            ImeHarness.idle();
        }
        int slot = h.strip().tools.indexOf("clipboard");
        assertTrue(String.valueOf(h.strip().tools), slot >= 0);
        h.tapStrip(56 * h.host.getResources().getDisplayMetrics().density * (slot + 1.5f));
        h.layout();
        ClipboardView panel = (ClipboardView) h.ime.requireInputView().getShownPanel();
        // Newest clip first.
        assertEquals(List.of("four", "three", "two", "one"), clipRows(panel));
        // The pin button of the row "two".
        ((ViewGroup) panel.listContainer.getChildAt(4)).getChildAt(1).performClick();
        ImeHarness.idle();
        // The pinned clip moves to the top and the rest keep newest-first order.
        assertEquals(List.of("two", "four", "three", "one"), clipRows(panel));
    }

    private static List<String> clipRows(ClipboardView panel) {
        List<String> rows = new ArrayList<>();
        // Rows alternate with dividers.
        for (int i = 0; i < panel.listContainer.getChildCount(); i += 2) {
            rows.add(((TextView) ((ViewGroup) panel.listContainer.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return rows;
    }

    @Test
    public void gearInTheStripOpensTheSettings() {
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        // x = 10 lies in the strip's leftmost cell, which holds the gear.
        h.tapStrip(10);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void shortcutExpansionIsOfferedInTheStrip() throws Exception {
        // One shortcut per line, abbreviation and expansion separated by a tab, written before the
        // harness starts.
        File shortcuts = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shortcuts.tsv");
        Files.writeString(shortcuts.toPath(), "brb\tbe right back\n");
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        h.type("brb");
        assertTrue(String.valueOf(h.strip().getContent().items),
                ImeHarness.waitFor(() -> h.strip().getContent().items.contains("be right back"), 10000));
        // A shortcut added on the settings screen reaches the running keyboard on the next field.
        Files.writeString(shortcuts.toPath(), "brb\tbe right back\nomw\ton my way\n");
        // Finishing the view and clearing the field before startInput gives a fresh field that
        // picks up the rewritten file.
        h.ime.onFinishInputView(true);
        h.field.setText("");
        h.startInput();
        h.type("omw");
        assertTrue(String.valueOf(h.strip().getContent().items),
                ImeHarness.waitFor(() -> h.strip().getContent().items.contains("on my way"), 10000));
    }

    @Test
    public void nextWordIsPredictedAfterASpaceAndATapTypesIt() {
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        assertTrue("en dictionary loads", ImeHarness.waitFor(() -> h.ime.wordPredictor.engine != null, 30000));
        h.layout();
        h.type("happy ");
        // 300 ms of idling lets the next-word suggestions reach the strip after the space.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        List<?> items = h.strip().getContent().items;
        assertTrue(String.valueOf(items), items.contains("birthday"));
        h.tapStrip(h.stripX("birthday"));
        assertEquals("happy birthday ", h.text());
    }

    @Test
    public void keyHeightAndLanguageSettingsReachTheShownKeyboard() {
        prefs().setEnabledLanguages(List.of("en", "fr"));
        prefs().setCurrentLanguage("fr");
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        float before = h.key("q").height();
        // The height preference is raised while the keyboard is shown, and layout() re-measures.
        // Keys must then be over 20 % taller than before.
        prefs().prefs.edit().putFloat("appearance.keyHeight", 68f).commit();
        h.layout();
        assertTrue(before + " -> " + h.key("q").height(), h.key("q").height() > before * 1.2f);
        assertEquals("fr", h.ime.currentLanguage.code);
        // fr is disabled on the settings screen, de enabled: the next field gets de's keys.
        prefs().setEnabledLanguages(List.of("de", "en"));
        // Starting the next input rereads the enabled languages. With fr gone, the keyboard
        // switches to de.
        h.startInput();
        assertEquals("de", h.ime.currentLanguage.code);
        assertEquals("qwertz puts z on the top row", 0, h.key("z").row);
    }

    @Test
    public void editingPanelSelectsCopiesAndCuts() {
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        // The app's window has the input focus, so key presses sent to it reach the field.
        h.field.getViewRootImpl().windowFocusChanged(true);
        // The caret at 6 sits at the start of "beta". Select, then End, covers "beta", and Copy
        // puts it on the clipboard. Select All and Cut then empty the field.
        h.field.setText("alpha beta");
        h.field.setSelection(6);
        h.startInput();
        int slot = h.strip().tools.indexOf("edit");
        assertTrue(String.valueOf(h.strip().tools), slot >= 0);
        h.tapStrip(56 * h.host.getResources().getDisplayMetrics().density * (slot + 1.5f));
        h.layout();
        View panel = h.ime.requireInputView().getShownPanel();
        assertTrue(String.valueOf(panel), panel instanceof EditingPanel);
        ImeHarness.click(panel, h.host.getString(R.string.editing_select));
        ImeHarness.click(panel, h.host.getString(R.string.editing_end));
        ImeHarness.click(panel, h.host.getString(R.string.editing_copy));
        ClipData copied = h.host.getSystemService(ClipboardManager.class).getPrimaryClip();
        assertEquals("beta", copied == null ? null : String.valueOf(copied.getItemAt(0).getText()));
        ImeHarness.click(panel, h.host.getString(R.string.editing_select_all));
        ImeHarness.click(panel, h.host.getString(R.string.editing_cut));
        assertEquals("", h.text());
    }

    @Test
    public void heldBackspaceRepeats() {
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        h.field.setText("abcdefghijkl");
        h.field.setSelection(12);
        h.startInput();
        // Holding for 1.5 s on the 12-character text must delete at least four characters, more
        // than a single tap would.
        h.press("backspace", 1500);
        assertTrue(h.text(), h.text().length() <= 8);
    }

    @Test
    public void spaceDraggedLeftMovesTheCursor() {
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        h.field.setText("hello");
        h.field.setSelection(5);
        h.startInput();
        PlacedKey space = h.key("space");
        // Four moves of 10 dp each drag the space bar 40 dp left. The text must stay unchanged
        // while the caret moves left of position 5.
        float step = 10 * h.host.getResources().getDisplayMetrics().density;
        h.touch(MotionEvent.ACTION_DOWN, space.centerX(), space.centerY());
        for (int i = 1; i <= 4; i++) {
            h.touch(MotionEvent.ACTION_MOVE, space.centerX() - i * step, space.centerY());
        }
        h.touch(MotionEvent.ACTION_UP, space.centerX() - 4 * step, space.centerY());
        assertEquals("hello", h.text());
        assertTrue("cursor at " + h.field.getSelectionStart(), h.field.getSelectionStart() < 5);
    }

    /** A finger drawn over the word's letters, key centre to key centre. */
    private static void glide(ImeHarness h, String word) {
        // Each letter-to-letter segment is split into six moves 10 ms apart, so the path passes
        // through the keys in between with timestamps. The wait for the word isn't asserted here;
        // callers check the text themselves.
        PlacedKey from = h.key(word.substring(0, 1));
        h.touch(MotionEvent.ACTION_DOWN, from.centerX(), from.centerY());
        for (int i = 1; i < word.length(); i++) {
            PlacedKey to = h.key(word.substring(i, i + 1));
            for (int s = 1; s <= 6; s++) {
                h.touch(MotionEvent.ACTION_MOVE, from.centerX() + (to.centerX() - from.centerX()) * s / 6,
                        from.centerY() + (to.centerY() - from.centerY()) * s / 6);
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            }
            from = to;
        }
        h.touch(MotionEvent.ACTION_UP, from.centerX(), from.centerY());
        ImeHarness.waitFor(() -> h.text().contains(word), 5000);
    }

    @Test
    public void pickAndGlideTypeTheWordsAndTheStatsCountThem() throws Exception {
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        assertTrue("en dictionary loads", ImeHarness.waitFor(() -> h.ime.wordPredictor.engine != null, 30000));
        h.layout();
        // "tomo" then a pick of "tomorrow" saves 8 − 4 = 4 letters. A glide over the 5 letters of
        // "hello" saves 5 − 1 = 4 taps, which are the counter values checked below.
        h.type("tomo");
        // The strip for "tomo" itself, not an earlier one for "tom" that it replaces.
        assertTrue(String.valueOf(h.strip().getContent().items), ImeHarness.waitFor(() -> h.stripX("tomo") >= 0 && h.stripX("tomorrow") >= 0, 5000));
        h.tapStrip(h.stripX("tomorrow"));
        assertEquals("tomorrow ", h.text());
        glide(h, "hello");
        assertEquals("tomorrow hello", h.text().trim());
        // Finishing the view and idling 6 s lets the stats file be written before it is read.
        h.ime.onFinishInputView(true);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        String stats = Files.readString(new File(h.host.getFilesDir(), "typing-stats.json").toPath());
        for (String counter : new String[] {"\"PICKS\":1,", "\"LETTERS_SAVED\":4,", "\"GLIDE_WORDS\":1,", "\"GLIDE_TAPS_SAVED\":4"}) {
            // The failure message shows only the counters part, the text before "layouts".
            assertTrue(counter + " in " + stats.split("\"layouts\"")[0], stats.contains(counter));
        }
    }

    @Test
    public void typingLogRecordsTheFieldWhenOn() throws Exception {
        // The typing log is written only while this preference is on.
        prefs().prefs.edit().putBoolean("privacy.typingLog", true).commit();
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        assertTrue("en dictionary loads", ImeHarness.waitFor(() -> h.ime.wordPredictor.engine != null, 30000));
        h.type("teh");
        glide(h, "hello");
        h.ime.onFinishInputView(true);
        File log = new File(h.host.getFilesDir(), "typing-log.tsv");
        assertTrue(log.isFile());
        String records = Files.readString(log.toPath());
        // The log begins with a field record.
        assertTrue(records, records.startsWith("F"));
        // The correction finished by the glide is kept at once (K); the glided word has its source.
        assertTrue(records, records.contains("\tteh\tthe\tAUTOCORRECTED\t") && records.contains("\nK\t")
                && records.contains("\thello\tGLIDED\t"));
    }

    @Test
    public void learnedWordIsOfferedAndARemovedOneIsNot() throws Exception {
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        assertTrue("en dictionary loads", ImeHarness.waitFor(() -> h.ime.wordPredictor.engine != null, 30000));
        h.layout();
        // Typing "zorblax" twice makes it a learned word, and "frie" brings "friends" into the
        // strip.
        h.type("zorblax zorblax frie");
        assertTrue(ImeHarness.waitFor(() -> h.stripX("friends") >= 0, 5000));
        // A long press on a suggestion asks whether to remove it; the left side of the prompt, up to
        // its very edge where the tools toggle sits otherwise, removes it.
        float y = h.strip().getHeight() / 2f;
        // Down, one second of idle time and then up at time 1000 make a long press on the
        // suggestion.
        h.strip().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, h.stripX("friends"), y, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        h.strip().dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, h.stripX("friends"), y, 0));
        // A tap 2 px from the strip's left edge hits the prompt's remove side.
        ImeHarness.tapAt(h.strip(), 2f, y);
        // Finishing the view saves the learned words to learned-en.tsv.
        h.ime.onFinishInputView(true);
        ImeHarness.idle();
        File learned = new File(h.host.getFilesDir(), "learned-en.tsv");
        assertTrue(learned.isFile());
        assertTrue(Files.readString(learned.toPath()).contains("zorblax"));
        // A new process offers the learned word and no longer the removed one.
        ImeHarness.freshProcess();
        ImeHarness next = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        assertTrue("en dictionary loads", ImeHarness.waitFor(() -> next.ime.wordPredictor.engine != null, 30000));
        next.type("zorbl");
        assertTrue(String.valueOf(next.strip().getContent().items), ImeHarness.waitFor(() -> next.stripX("zorblax") >= 0, 5000));
        next.type(" frie");
        assertTrue(ImeHarness.waitFor(() -> next.stripX("friend") >= 0, 5000));
        assertFalse(String.valueOf(next.strip().getContent().items), next.strip().getContent().items.contains("friends"));
    }

    @Test
    public void learnedWordKeepsItsCaseWhenTypedCapitalisedAtASentenceStart() {
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        assertTrue("en dictionary loads", ImeHarness.waitFor(() -> h.ime.wordPredictor.engine != null, 30000));
        // The word is learned in lower case from three uses. Shift at the sentence start then
        // types it capitalised once, and the later "zorb" must still be offered the lower-case
        // form.
        h.type("my zorblax zorblax zorblax. ");
        h.tap("shift");
        h.type("zorblax and zorb");
        assertEquals("my zorblax zorblax zorblax. Zorblax and zorb", h.text());
        assertTrue(String.valueOf(h.strip().getContent().items), ImeHarness.waitFor(() -> h.stripX("zorblax") >= 0, 5000));
    }

    @Test
    public void kanaKeyFlickedUpTypesItsUpperKana() {
        prefs().setEnabledLanguages(List.of("ja"));
        // Selects the kana flick layout for Japanese.
        prefs().prefs.edit().putString("layout.ja", "ja/kana").commit();
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        PlacedKey ka = h.key("\u304b");
        float dp = h.host.getResources().getDisplayMetrics().density;
        h.touch(MotionEvent.ACTION_DOWN, ka.centerX(), ka.centerY());
        // The finger moves 15 dp and then 40 dp straight up before lifting, an upward flick on the
        // key.
        h.touch(MotionEvent.ACTION_MOVE, ka.centerX(), ka.centerY() - 15 * dp);
        h.touch(MotionEvent.ACTION_MOVE, ka.centerX(), ka.centerY() - 40 * dp);
        h.touch(MotionEvent.ACTION_UP, ka.centerX(), ka.centerY() - 40 * dp);
        assertEquals("\u304f", h.text());
    }

    @Test
    public void accessibilityClickOnAKeyNodeTypesIt() {
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        // Virtual node ids run from 0 up to the key count. The loop stops at the first node whose
        // text or content description is "q".
        AccessibilityNodeProvider provider = h.keyboard().getAccessibilityNodeProvider();
        assertNotNull(provider);
        int q = -1;
        for (int id = 0; id < h.keyboard().getRowLayout().keys.size() && q < 0; id++) {
            AccessibilityNodeInfo node = provider.createAccessibilityNodeInfo(id);
            if (node != null && ("q".equals(String.valueOf(node.getText())) || "q".equals(String.valueOf(node.getContentDescription())))) {
                q = id;
            }
        }
        assertTrue("a node for q", q >= 0);
        // An accessibility click on the node types its key as a touch would.
        provider.performAction(q, AccessibilityNodeInfo.ACTION_CLICK, null);
        ImeHarness.idle();
        assertEquals("q", h.text());
    }

    @Test
    public void caretPutIntoACorrectedWordOffersTheTypedWordBack() {
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        assertTrue("en dictionary loads", ImeHarness.waitFor(() -> h.ime.wordPredictor.engine != null, 30000));
        h.layout();
        // "tomorow" is autocorrected to "tomorrow" on the space.
        h.type("see you tomorow at six ");
        assertEquals("see you tomorrow at six ", h.text());
        // Once the keyboard's edits have settled, the caret is put inside "tomorrow" and the system reports it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // "see you " is 8 characters, so offset 10 falls after "to" inside "tomorrow".
        // onUpdateSelection reports the move from 24, the end of the 24-character text, with -1
        // candidates, meaning no composing region.
        h.field.setSelection(10);
        h.ime.onUpdateSelection(24, 24, 10, 10, -1, -1);
        ImeHarness.idle();
        List<?> items = h.strip().getContent().items;
        // The first strip item is the word as originally typed, and tapping it swaps the
        // correction back.
        assertTrue(String.valueOf(items), !items.isEmpty() && "tomorow".equals(items.get(0)));
        h.tapStrip(h.stripX("tomorow"));
        assertEquals("see you tomorow at six ", h.text());
    }
}
