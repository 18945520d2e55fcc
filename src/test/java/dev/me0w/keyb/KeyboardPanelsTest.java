/*
 * Robolectric tests that drive the keyboard service through ImeHarness. They cover accent popups,
 * Japanese conversion, emoji search, the voice switch, physical keys, vibration and key sounds,
 * and hover announcements. Most tests write preferences first and then build the harness on a
 * field of a given input type. They act through touches, strip taps or key events and assert on
 * the field's text or the strip's content. Where a framework service has to be observed or
 * refused, a static service field is replaced by reflection with a dynamic proxy from proxy(), and
 * a finally block puts null back so later tests don't meet it.
 */
package dev.me0w.keyb;

import static dev.me0w.keyb.ImeHarness.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.inputmethodservice.InputMethodService;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import unnamed.PlacedKey;

/** A3, A11, A16, A20, A22-A24: popups, Japanese conversion, emoji search, voice, hardware keys, haptics, a11y. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardPanelsTest {
    @Before
    public void fresh() {
        // Runs before every test, so each one starts from the harness's fresh process rather than
        // from what the previous test left.
        ImeHarness.freshProcess();
    }

    @Test
    public void longPressALetterAndSlideToAnAccentTypesIt() {
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        PlacedKey e = h.key("e");
        // The key's popup entries. More than one is required so that a slide off the key can land
        // on an entry other than the plain letter.
        List<?> accents = e.key.popup;
        assertTrue(String.valueOf(accents), accents.size() > 1);
        h.touch(MotionEvent.ACTION_DOWN, e.centerX(), e.centerY());
        // Idling the main looper for a second lets the long-press timer fire and open the popup;
        // without it the move below would be an ordinary slide on the key.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // At 1.2 key widths right of centre the finger is 0.7 widths past the key's right edge, on
        // a neighbouring popup cell. Which accent that is isn't fixed here, only that it is one of
        // the popup's entries and not "e".
        float x = e.centerX() + e.width() * 1.2f;
        h.touch(MotionEvent.ACTION_MOVE, x, e.centerY());
        h.touch(MotionEvent.ACTION_UP, x, e.centerY());
        assertNotEquals("e", h.text());
        assertTrue(h.text() + " in " + accents, accents.contains(h.text()));
    }

    @Test
    public void japaneseSpaceConvertsToKanjiAndEnterCommits() {
        prefs().setEnabledLanguages(List.of("ja"));
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        h.type("nihon");
        h.tap("space");
        // Conversion finishes asynchronously, so waitFor polls for up to 10 s until the whole
        // field is made of characters in the U+4E00 to U+9FFF ideograph range.
        assertTrue(h.text(), ImeHarness.waitFor(() -> h.text().matches("[\u4e00-\u9fff]+"), 10000));
        String converted = h.text();
        // A composing span start of 0 or more means the converted text is still uncommitted, so a
        // further key can still change it.
        assertTrue("converting underlines", BaseInputConnection.getComposingSpanStart(h.field.getText()) >= 0);
        h.tap("enter");
        assertEquals(converted, h.text());
        assertEquals("committed, no underline", -1, BaseInputConnection.getComposingSpanStart(h.field.getText()));
        // Romaji typed after the commit composes a new single kana appended to the committed text,
        // rather than editing the converted word.
        h.type("ka");
        assertEquals(converted + "\u304b", h.text());
    }

    /** A physical key pressed and released; the IME sees it first and says whether it took it. */
    private static boolean hardKey(ImeHarness h, int code, int meta) {
        // Both events carry the same down and event time with repeat count 0. As on a device, the
        // IME is offered each event first and the field gets it only when the IME declines. Only
        // the down result is returned, and idle() runs whatever the keys posted.
        long now = SystemClock.uptimeMillis();
        KeyEvent down = new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0, meta);
        boolean taken = h.ime.onKeyDown(code, down);
        if (!taken) {
            h.field.onKeyDown(code, down);
        }
        KeyEvent up = new KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0, meta);
        if (!h.ime.onKeyUp(code, up)) {
            h.field.onKeyUp(code, up);
        }
        ImeHarness.idle();
        return taken;
    }

    @Test
    @Config(qualifiers = "keysexposed-qwerty")
    public void hardwareKeysTypeAndShiftSpaceSwitchesLanguage() {
        prefs().setEnabledLanguages(List.of("en", "fr"));
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        // The system shows the IME's window (here only the strip, as a physical keyboard is attached).
        ReflectionHelpers.setField(InputMethodService.class, h.ime, "mDecorViewVisible", true);
        assertTrue(hardKey(h, KeyEvent.KEYCODE_H, 0));
        assertTrue(hardKey(h, KeyEvent.KEYCODE_I, 0));
        assertEquals("hi", h.text());
        assertEquals("en", h.ime.currentLanguage.code);
        // Shift is reported with the left-shift meta state and its own result isn't checked. Space
        // with that meta state must be consumed as a language switch: the text stays "hi" and en
        // moves on to fr, the next enabled language.
        hardKey(h, KeyEvent.KEYCODE_SHIFT_LEFT, KeyEvent.META_SHIFT_ON | KeyEvent.META_SHIFT_LEFT_ON);
        assertTrue(hardKey(h, KeyEvent.KEYCODE_SPACE, KeyEvent.META_SHIFT_ON | KeyEvent.META_SHIFT_LEFT_ON));
        assertEquals("hi", h.text());
        assertEquals("fr", h.ime.currentLanguage.code);
    }

    @Test
    @Config(qualifiers = "keysexposed-qwerty")
    public void hardwareEnterCommitsHangulAndEscDropsAReading() {
        prefs().setEnabledLanguages(List.of("ko", "ja"));
        // The multi-line flag lets Enter put a newline into the field, which the assertion below
        // expects.
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        ReflectionHelpers.setField(InputMethodService.class, h.ime, "mDecorViewVisible", true);
        // Six letter keys compose two Hangul syllables from QWERTY positions, Enter commits them,
        // and the last D leaves a lone jamo composing.
        for (int code : new int[] {KeyEvent.KEYCODE_D, KeyEvent.KEYCODE_K, KeyEvent.KEYCODE_S, KeyEvent.KEYCODE_S,
                KeyEvent.KEYCODE_U, KeyEvent.KEYCODE_D, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_D}) {
            hardKey(h, code, 0);
        }
        // Enter committed 안녕, so the next jamo starts after the newline.
        assertEquals("\uc548\ub155\n\u3147", h.text());
        hardKey(h, KeyEvent.KEYCODE_SHIFT_LEFT, KeyEvent.META_SHIFT_ON | KeyEvent.META_SHIFT_LEFT_ON);
        hardKey(h, KeyEvent.KEYCODE_SPACE, KeyEvent.META_SHIFT_ON | KeyEvent.META_SHIFT_LEFT_ON);
        assertEquals("ja", h.ime.currentLanguage.code);
        for (int code : new int[] {KeyEvent.KEYCODE_U, KeyEvent.KEYCODE_M, KeyEvent.KEYCODE_I, KeyEvent.KEYCODE_SPACE}) {
            hardKey(h, code, 0);
        }
        assertTrue(h.text(), ImeHarness.waitFor(() -> h.text().endsWith("\u6d77"), 10000));
        // The first Esc goes back to the reading, the second drops it.
        assertTrue(hardKey(h, KeyEvent.KEYCODE_ESCAPE, 0));
        // The converted character is replaced by its kana reading, which is still composing, while
        // the Hangul before it is untouched.
        assertEquals("\uc548\ub155\n\u3147\u3046\u307f", h.text());
        assertTrue(hardKey(h, KeyEvent.KEYCODE_ESCAPE, 0));
        assertEquals("\uc548\ub155\n\u3147", h.text());
    }

    @Test
    public void keyTapVibratesAndClicksWhenOn() throws Exception {
        // commit() writes synchronously, so the harness built below already reads vibration LIGHT
        // and sound on.
        prefs().prefs.edit().putString("keyboard.vibration", "LIGHT").putBoolean("keyboard.sound", true).commit();
        // The audio service, as AudioManager reaches it: records the sound effects asked of it.
        List<String> played = new ArrayList<>();
        // AudioManager reaches the audio service through this static field. The proxy logs each
        // playSoundEffect* call with its effect type and volume and returns null for everything,
        // so every method falls through to proxy's default values.
        ReflectionHelpers.setStaticField(AudioManager.class, "sService", proxy("android.media.IAudioService", null,
                (name, args) -> {
                    if (name.startsWith("playSoundEffect")) {
                        played.add(name + " " + args[0] + " " + args[1]);
                    }
                    return null;
                }));
        try {
            ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
            h.tap("a");
            assertEquals("a", h.text());
            Vibrator vibrator = h.host.getSystemService(Vibrator.class);
            // The last vibration's attributes stay recorded after the short tick has ended.
            assertNotNull(shadowOf(vibrator).getVibrationAttributesFromLastVibration());
            h.tap("space");
            h.tap("backspace");
            h.tap("enter");
            // Exactly one sound per tap in tap order, each key kind with its own effect constant,
            // all through playSoundEffectVolume with the volume argument -1.0.
            assertEquals(List.of("playSoundEffectVolume " + AudioManager.FX_KEYPRESS_STANDARD + " -1.0",
                    "playSoundEffectVolume " + AudioManager.FX_KEYPRESS_SPACEBAR + " -1.0",
                    "playSoundEffectVolume " + AudioManager.FX_KEYPRESS_DELETE + " -1.0",
                    "playSoundEffectVolume " + AudioManager.FX_KEYPRESS_RETURN + " -1.0"), played);
        } finally {
            // Nulling the field drops the proxy, so later tests in the same JVM reach the audio
            // service normally.
            ReflectionHelpers.setStaticField(AudioManager.class, "sService", null);
        }
    }

    @Test
    public void exploreByTouchAnnouncesShiftAndDelete() {
        AccessibilityManager manager = RuntimeEnvironment.getApplication().getSystemService(AccessibilityManager.class);
        // Accessibility and touch exploration are switched on before the harness is built, so the
        // keyboard starts with them on.
        shadowOf(manager).setEnabled(true);
        shadowOf(manager).setTouchExplorationEnabled(true);
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        // Events travelling up to the input view (in the keyboard's window) are what a screen reader receives.
        List<String> spoken = new ArrayList<>();
        h.inputView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public boolean onRequestSendAccessibilityEvent(android.view.ViewGroup host, View child, AccessibilityEvent event) {
                // Only hover-enter events are recorded: the event text's first entry, or the
                // content description when the text is empty or its first entry null. Returning
                // true lets the event continue upward.
                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_HOVER_ENTER) {
                    spoken.add(String.valueOf(event.getText().isEmpty() || event.getText().get(0) == null
                            ? event.getContentDescription() : event.getText().get(0)));
                }
                return true;
            }
        });
        for (String name : new String[] {"shift", "backspace"}) {
            PlacedKey k = h.key(name);
            long now = SystemClock.uptimeMillis();
            // A hover enter at the key's centre with no meta state. dispatchHoverEvent must return
            // true, meaning the keyboard handled it, and the event is recycled to the pool
            // afterwards.
            MotionEvent hover = MotionEvent.obtain(now, now, MotionEvent.ACTION_HOVER_ENTER, k.centerX(), k.centerY(), 0);
            assertTrue(h.keyboard().dispatchHoverEvent(hover));
            hover.recycle();
        }
        assertEquals(List.of("Shift", "Delete"), spoken);
        // Hovering only announces keys; neither shift nor delete acts on the field.
        assertEquals("", h.text());
    }

    @Test
    public void emojiSearchHitTappedInTheStripIsInserted() {
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        // the first start's dictionary install settles first, so its arrival doesn't meet the search
        assertTrue(ImeHarness.waitFor(() -> h.ime.wordPredictor.engine != null, 30000));
        // Holding symbols for a second opens the emoji picker. layout() gives the shown panel its
        // size before it is tapped by coordinates.
        h.press("symbols", 1000);
        h.layout();
        View picker = h.ime.requireInputView().getShownPanel();
        // The search button sits in the picker's bottom bar.
        ImeHarness.tapAt(picker, picker.getWidth() * 0.3f, picker.getHeight() - 2);
        h.layout();
        // Each word of the query is matched on its own, in any order ("red heart" is the name).
        h.type("heart red");
        // stripX is negative while the emoji isn't in the strip, so this polls up to 5 s for it to
        // appear.
        assertTrue(String.valueOf(h.strip().getContent().items), ImeHarness.waitFor(() -> h.stripX("\u2764\ufe0f") >= 0, 5000));
        h.tapStrip(h.stripX("\u2764\ufe0f"));
        assertEquals("\u2764\ufe0f", h.text());
    }

    @Test
    public void wordsEmojiInTheTrailingCellIsTypedAfterTheWordAndKeptAsRecent() {
        ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
        // Waits for the dictionary engine so that the word suggestions and the word's emoji label
        // can appear.
        assertTrue(ImeHarness.waitFor(() -> h.ime.wordPredictor.engine != null, 30000));
        h.type("pizza");
        // The strip for "pizza" itself (not an earlier one for "pizz"): the word, and its emoji as the label.
        assertTrue(ImeHarness.waitFor(() -> List.of("pizza").equals(h.strip().getContent().items)
                && "\ud83c\udf55".equals(h.strip().getContent().label), 5000));
        // The label cell is the strip's last one.
        h.tapStrip(h.strip().getWidth() - 10);
        // The tap commits the word, a space, the emoji and another space.
        assertEquals("pizza \ud83c\udf55 ", h.text());
        // The emoji tapped becomes the sole recent entry stored in the preferences.
        assertEquals(List.of("\ud83c\udf55"), ImeHarness.prefs().getNonEmptyEntries());
    }

    /** Answers the framework interface {@code type} with {@code answer}, or else like {@code fallback}. */
    private static Object proxy(String type, Object fallback, java.util.function.BiFunction<String, Object[], Object> answer)
            throws ClassNotFoundException {
        // The interface is loaded by name and the proxy uses its class loader. Each call asks
        // answer first, and a non-null result wins. A null result means "no answer", so an answer
        // can't return null itself; the call then goes to fallback, whose
        // InvocationTargetException is unwrapped so the caller sees the real exception.
        Class<?> iface = Class.forName(type);
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] {iface}, (self, method, args) -> {
            Object result = answer.apply(method.getName(), args);
            if (result != null) {
                return result;
            }
            if (fallback != null) {
                try {
                    return method.invoke(fallback, args);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            // With no fallback, boolean gets false, int gets 0, long gets 0L, and every other
            // return type gets null.
            Class<?> r = method.getReturnType();
            return r == boolean.class ? Boolean.FALSE : r == int.class ? (Object) 0 : r == long.class ? (Object) 0L : null;
        });
    }

    @Test
    public void micSwitchesToTheVoiceInputAndSaysSoWhenItIsGone() throws Exception {
        // An enabled voice input method of another app, as the system lists it.
        ServiceInfo service = new ServiceInfo();
        service.packageName = "com.example.voice";
        service.name = "com.example.voice.VoiceIme";
        service.applicationInfo = new ApplicationInfo();
        service.applicationInfo.packageName = service.packageName;
        ResolveInfo resolve = new ResolveInfo();
        resolve.serviceInfo = service;
        // A subtype in "voice" mode is what marks the input method below as a voice input.
        InputMethodSubtype voice = new InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeMode("voice").build();
        // The InputMethodInfo constructor is reached by reflection with this six-argument
        // signature, wrapping the resolve info and the single voice subtype.
        InputMethodInfo voiceIme = InputMethodInfo.class
                .getConstructor(ResolveInfo.class, boolean.class, String.class, List.class, int.class, boolean.class)
                .newInstance(resolve, false, null, List.of(voice), 0, false);
        InputMethodManager imm = RuntimeEnvironment.getApplication().getSystemService(InputMethodManager.class);
        shadowOf(imm).setEnabledInputMethodInfoList(List.of(voiceIme));
        // The global invoker caches the input method manager service in sServiceCache. The proxy
        // answers getEnabledInputMethodSubtypeList for the voice method's id with its voice
        // subtype and passes every other call to the real service it wraps.
        Class<?> invoker = Class.forName("android.view.inputmethod.IInputMethodManagerGlobalInvoker");
        Object system = ReflectionHelpers.callStaticMethod(invoker, "getService");
        ReflectionHelpers.setStaticField(invoker, "sServiceCache", proxy("com.android.internal.view.IInputMethodManager", system,
                (name, args) -> name.equals("getEnabledInputMethodSubtypeList") && voiceIme.getId().equals(args[0])
                        ? List.of(voice) : null));
        try {
            ImeHarness h = new ImeHarness(InputType.TYPE_CLASS_TEXT);
            // The mic tool is in the strip only because an enabled voice input was found.
            assertTrue(String.valueOf(h.strip().tools), h.strip().tools.contains("mic"));
            // The system refuses the switch: the voice input was removed meanwhile.
            List<String> asked = new ArrayList<>();
            // The service's privileged operations object holds the binder in mOps. Replacing it
            // with this proxy records the id asked for in setInputMethodAndSubtype and throws as
            // the system does for an unknown id.
            Object ops = ReflectionHelpers.getField(ReflectionHelpers.getField(h.ime, "mPrivOps"), "mOps");
            ReflectionHelpers.callInstanceMethod(ops, "set", ClassParameter.from(
                    Class.forName("com.android.internal.inputmethod.IInputMethodPrivilegedOperations"),
                    proxy("com.android.internal.inputmethod.IInputMethodPrivilegedOperations", null, (name, args) -> {
                        if (name.equals("setInputMethodAndSubtype")) {
                            asked.add((String) args[0]);
                            throw new IllegalArgumentException("Unknown id: " + args[0]);
                        }
                        return null;
                    })));
            float dp = h.host.getResources().getDisplayMetrics().density;
            // Tool cells are 56 dp wide, and the extra 1.5 skips the first cell and lands in the
            // middle of the tool's own cell. For example, mic at index 1 gives 56 × 2.5 = 140 dp.
            h.tapStrip(56 * dp * (h.strip().tools.indexOf("mic") + 1.5f));
            assertEquals(List.of(voiceIme.getId()), asked);
            // Exactly one switch was asked for, with the voice method's id. After the refusal, the
            // strip's centre label reports that no voice input is available.
            assertEquals(h.host.getString(R.string.keyboard_voice_none), h.strip().centerLabel);
        } finally {
            // Clearing the cache lets the invoker fetch the real service again in later tests.
            ReflectionHelpers.setStaticField(invoker, "sServiceCache", null);
        }
    }
}
