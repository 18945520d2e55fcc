/*
 * Opens SettingsActivity under Robolectric, moves to a page by clicking its title text, and checks
 * that the page shows its labels and that a switch, chip or dialog action writes the expected
 * preference or file. The open helper stores the activity in a field, and prefs() and s() read
 * that field, so every test calls open before using them. Views are located by their text through
 * ImeHarness.find, and shows lists every text on screen when a label is missing. Some tests seed
 * files in the app's files directory before opening, so that the page reads them when it is built.
 */
package dev.me0w.keyb;

import static dev.me0w.keyb.ImeHarness.click;
import static dev.me0w.keyb.ImeHarness.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import dev.me0w.keyb.settings.LearnedWordsActivity;
import dev.me0w.keyb.settings.SettingsActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import unnamed.KeyboardView;
import unnamed.PreferenceStore;
import unnamed.WorkController;

/** C0-C8 and B2: each settings screen opens from the menu, shows its rows, and a control writes its preference. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * Set by open(); null until then.
     */
    private SettingsActivity activity;

    @Before
    public void fresh() {
        ImeHarness.freshProcess();
    }

    private View open(String page) {
        // setup() drives the activity through create, start and resume so that its window has
        // views to search.
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ImeHarness.idle();
        View root = activity.getWindow().getDecorView();
        if (page != null) {
            // A null page stays on the menu; any other value is the visible title of a menu row.
            click(root, page);
        }
        // The decor view is the same window root after navigation, so callers can search it for
        // the new page's rows.
        return activity.getWindow().getDecorView();
    }

    private SharedPreferences prefs() {
        return PreferenceStore.Companion.get(activity).prefs;
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * Switch in layout order, or null when the subtree has none.
     */
    private static Switch findSwitch(View view) {
        if (view instanceof Switch) {
            return (Switch) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Switch found = findSwitch(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void shows(View root, String... texts) {
        for (String text : texts) {
            // On a miss, every TextView text on screen is gathered so the failure shows what the
            // page actually holds.
            if (find(root, text) == null) {
                List<String> shown = new java.util.ArrayList<>();
                texts(root, shown);
                throw new AssertionError("screen shows " + text + "; it shows " + shown);
            }
        }
    }

    /**
     * Pre-order walk: a view's own text comes before its children's, so the list follows the
     * layout order.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Flips the switch in the row titled {@code title}: a click on the row, or on its switch. */
    private static void toggle(View root, String title) {
        View view = find(root, title);
        assertNotNull("no " + title + " on screen", view);
        Switch toggle = null;
        // Climbs from the title until an ancestor contains a Switch, which makes that ancestor the
        // smallest container around both the title and its switch, taken as the row.
        while (toggle == null && view.getParent() instanceof View) {
            view = (View) view.getParent();
            toggle = findSwitch(view);
        }
        assertNotNull("no switch by " + title, toggle);
        // A switch with its own click listener is clicked directly; otherwise the click goes to
        // the row, or to the nearest ancestor that listens.
        View target = toggle.hasOnClickListeners() ? toggle : view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        // Idles the main looper so that listeners and preference writes have finished before the
        // test reads them.
        ImeHarness.idle();
    }

    private String s(int id) {
        return activity.getString(id);
    }

    @Test
    public void menuListsEveryPageAndAsksToTurnTheKeyboardOn() {
        View root = open(null);
        shows(root, s(R.string.setup_enable), s(R.string.settings_languages), s(R.string.settings_appearance),
                s(R.string.settings_keyboard), s(R.string.settings_typing), s(R.string.shortcuts_title),
                s(R.string.settings_privacy), s(R.string.settings_stats), s(R.string.settings_about));
    }

    @Test
    public void backOnAPageReturnsToTheMenuAndOnTheMenuCloses() {
        View root = open("Privacy");
        back();
        shows(root, s(R.string.settings_typing), s(R.string.settings_about));
        assertFalse(activity.isFinishing());
        back();
        assertTrue(activity.isFinishing());
    }

    private void back() {
        // Sends both the down and the up event, as a real key press does.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ImeHarness.idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void appearanceThemeChipSetsTheThemeAndThePreviewFollows() {
        View root = open("Appearance");
        shows(root, s(R.string.appearance_theme));
        // chips share the page's width, so each label stays whole on one line
        TextView system = find(root, s(R.string.theme_mode_system));
        assertEquals(1, system.getLayout().getLineCount());
        click(root, s(R.string.theme_soft));
        // The soft chip stores the value "soft" under appearance.theme.
        assertEquals("soft", prefs().getString("appearance.theme", null));
        // the live preview draws the keys' outlines (Outlined) or none (Borderless), as the keyboard does
        click(root, s(R.string.theme_outlined));
        Bitmap outlined = letterRows(preview(root.findViewById(android.R.id.content)));
        click(root, s(R.string.theme_borderless));
        // The two bitmaps must differ within the letter rows, where the two themes use the same
        // colours.
        assertFalse(outlined.sameAs(letterRows(preview(root.findViewById(android.R.id.content)))));
    }

    /** The preview's letter rows (its upper two thirds), where Outlined and Borderless share their colours. */
    private static Bitmap letterRows(View preview) {
        Bitmap all = ImeHarness.draw(preview);
        // Integer division keeps whole rows; a 300-pixel preview keeps rows 0 to 199.
        return Bitmap.createBitmap(all, 0, 0, all.getWidth(), all.getHeight() * 2 / 3);
    }

    /** The Appearance page's live preview: the keyboard's own KeyboardView. */
    private static View preview(View view) {
        // Children are searched before the view itself, and the first KeyboardView found in layout
        // order is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = preview(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return view instanceof KeyboardView ? view : null;
    }

    @Test
    public void keyboardNumberRowSwitchWritesItsPreference() {
        View root = open("Keyboard");
        // The default of false also covers a missing key, so the assertion holds both before the
        // first write and after an explicit false.
        assertFalse(prefs().getBoolean("keyboard.numberRow", false));
        toggle(root, s(R.string.keyboard_number_row));
        assertTrue(prefs().getBoolean("keyboard.numberRow", false));
    }

    @Test
    public void typingDoubleSpaceSwitchTurnsThePeriodOff() {
        View root = open("Typing");
        shows(root, s(R.string.typing_autocorrect), s(R.string.typing_glide));
        toggle(root, s(R.string.typing_double_space));
        // The default of true means the assertion passes only if the switch wrote false
        // explicitly.
        assertFalse(prefs().getBoolean("typing.doubleSpacePeriod", true));
    }

    @Test
    public void privacySwitchesTurnHistoryOnAndPersonalisingOff() throws Exception {
        File personal = new File(RuntimeEnvironment.getApplication().getFilesDir(), "personal-en.tsv");
        // A personal-word file is seeded so that the effect of turning personalising off on it can
        // be checked.
        Files.writeString(personal.toPath(), "hello\tworld\t3\n");
        View root = open("Privacy");
        shows(root, s(R.string.typing_learning), s(R.string.privacy_local_title));
        toggle(root, s(R.string.clipboard_setting));
        assertTrue(prefs().getBoolean("privacy.clipboardHistory", false));
        // Read before the toggle so the test can check that turning personalising off raises the
        // counter.
        int generation = prefs().getInt("typing.learnedGeneration", 0);
        toggle(root, s(R.string.privacy_personalise));
        assertFalse(prefs().getBoolean("typing.personalise", true));
        // Turning personalising off removes the seeded file and bumps the learned generation.
        assertFalse(personal.exists());
        assertTrue(prefs().getInt("typing.learnedGeneration", 0) > generation);
    }

    @Test
    public void languagesScreenEnablesAnotherLanguageAndQueuesItsDictionary() throws Exception {
        ImeHarness.stubSite();
        long delay = WorkController.retryDelayMs;
        WorkController.retryDelayMs = 1;
        try {
            View root = open("Languages");
            shows(root, s(R.string.languages_enabled), "English", s(R.string.languages_more));
            toggle(root, "Deutsch");
            List<?> enabled = PreferenceStore.Companion.get(activity).getEnabledLanguages();
            // Turning on Deutsch adds de to the enabled list and keeps en.
            assertTrue(enabled.toString(), enabled.contains("de") && enabled.contains("en"));
            // No Deutsch pack ships with the app, so its download is queued; the stub server's
            // manifest is refused for its signature, and the row ends showing the failure.
            assertNotNull(ImeHarness.finishedWork(activity, "pack-download-de"));
            assertTrue(ImeHarness.waitFor(() -> find(root, s(R.string.languages_pack_failed)) != null, 10000));
        } finally {
            WorkController.retryDelayMs = delay;
        }
    }

    @Test
    public void statsScreenShowsItsCountersLayoutsAndLearnedCorrections() throws Exception {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        // Each heatmap holds 1440 entries: 1439 written with a trailing comma and one without.
        // QWERTY's entries are all 2 and QWERTZ's are all 1.
        String qwerty = "{\"layout\":\"latin/qwerty\",\"heatmap\":[" + "2,".repeat(1439) + "2]}";
        String qwertz = "{\"layout\":\"latin/qwertz\",\"heatmap\":[" + "1,".repeat(1439) + "1]}";
        Files.writeString(new File(files, "typing-stats.json").toPath(), "{\"layouts\":{\"a\":" + qwerty + ",\"b\":" + qwertz + "}}");
        // "e" typed for "w" five times; short words turned out more careful, medium ones bolder
        Files.writeString(new File(files, "slips-en.tsv").toPath(), "latin/qwerty\te\tw\t5.0\t99999\n");
        Files.writeString(new File(files, "tolerance-en.tsv").toPath(), "T\tS1\t0.0\t10.0\t99999\nT\tM1\t100.0\t0.0\t99999\n");
        View root = open("Typing statistics");
        // The seeded count of 5.0 is expected to be shown as "5".
        shows(root, s(R.string.stats_words), s(R.string.stats_taps), s(R.string.stats_clear),
                activity.getString(R.string.corrections_slip, "w", "e", "5"),
                activity.getString(R.string.corrections_careful, s(R.string.corrections_short_words)),
                activity.getString(R.string.corrections_bolder, s(R.string.corrections_medium_words)));
        // The selected state sits on the label's parent, the layout chip, not on the text itself.
        assertTrue(((View) find(root, "QWERTY").getParent()).isSelected());
        click(root, "QWERTZ");
        assertTrue(((View) find(root, "QWERTZ").getParent()).isSelected());
        assertFalse(((View) find(root, "QWERTY").getParent()).isSelected());
    }

    @Test
    public void aboutScreenShowsTheVersion() {
        View root = open("About");
        shows(root, activity.getString(R.string.about_version, "0.7.0 (9)"));
    }

    @Test
    public void shortcutsScreenListsTheShortcutsFile() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shortcuts.tsv");
        Files.writeString(file.toPath(), "brb\tbe right back\n");
        View root = open("Text shortcuts");
        // Each half of the tab-separated line appears on screen as its own text.
        shows(root, "brb", "be right back");
    }

    @Test
    public void learnedWordsActivityListsAndForgetsAWord() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "learned-en.tsv");
        Files.writeString(file.toPath(), "zorblax\t3\t20000\t20000\n");
        // the keyboard keeps Korean words as jamo; the screen shows them as syllables
        File korean = new File(RuntimeEnvironment.getApplication().getFilesDir(), "learned-ko.tsv");
        Files.writeString(korean.toPath(), "\u314e\u314f\u3134\u3131\u315c\u3131\t3\t20000\t20000\n");
        // Set before the activity is built so that both en and ko are enabled when the screen
        // opens.
        PreferenceStore.Companion.get(RuntimeEnvironment.getApplication()).setEnabledLanguages(List.of("en", "ko"));
        LearnedWordsActivity learned = Robolectric.buildActivity(LearnedWordsActivity.class).setup().get();
        ImeHarness.idle();
        View root = learned.getWindow().getDecorView();
        shows(root, "zorblax", "\ud55c\uad6d");
        // For each word, clicking the row opens a dialog, and its forget action is clicked through
        // that dialog's own window.
        for (String word : new String[]{"zorblax", "\ud55c\uad6d"}) {
            click(root, word);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            click(dialog.getWindow().getDecorView(), learned.getString(R.string.learned_forget));
        }
        // Forgetting a word rewrites its language's file without that entry.
        assertFalse(Files.readString(file.toPath()).contains("zorblax"));
        assertFalse(Files.readString(korean.toPath()).contains("\u314e"));
    }
}
