package dev.me0w.keyb;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.inputmethodservice.InputMethodService;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;
import dev.me0w.keyb.ime.KeybInputMethodService;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import server.UpdateServer;
import unnamed.AppUpdateManager;
import unnamed.BackspaceKeyType;
import unnamed.EnterKeyType;
import unnamed.KeyboardView;
import unnamed.LanguageKeyType;
import unnamed.PackStore;
import unnamed.PlacedKey;
import unnamed.PreferenceStore;
import unnamed.SettingsCompanion;
import unnamed.ShiftKeyType;
import unnamed.SpaceKeyType;
import unnamed.SwitchLayer;
import unnamed.ToolStripView;
import unnamed.WorkController;
import unnamed.WorkEntry;

/**
 * Test helper shared by the tests and Launch: starts the keyboard service on a text field in a
 * plain host activity, as the system would, and types through the keyboard view's touch events.
 */
public final class ImeHarness {
    public final Activity host;
    public final EditText field;
    public final KeybInputMethodService ime;
    public final View inputView;

    public ImeHarness(int inputType) {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        field = new EditText(host);
        field.setInputType(inputType);
        host.setContentView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        field.requestFocus();
        ime = Robolectric.buildService(KeybInputMethodService.class).create().get();
        inputView = ime.onCreateInputView();
        // The system shows the input view in the keyboard's window, so the view's posted updates run.
        host.addContentView(inputView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        startInput();
    }

    /** The system's start of input on the field (again when the field is entered anew). */
    public void startInput() {
        EditorInfo info = new EditorInfo();
        InputConnection connection = field.onCreateInputConnection(info);
        info.packageName = host.getPackageName();
        ReflectionHelpers.callInstanceMethod(InputMethodService.class, ime, "doStartInput",
                ClassParameter.from(InputConnection.class, connection),
                ClassParameter.from(EditorInfo.class, info),
                ClassParameter.from(boolean.class, false));
        ime.onStartInputView(info, false);
        layout();
    }

    public ImeHarness() {
        this(InputType.TYPE_CLASS_TEXT);
    }

    public void layout() {
        idle();
        int width = host.getResources().getDisplayMetrics().widthPixels;
        int height = host.getResources().getDisplayMetrics().heightPixels;
        inputView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        inputView.layout(0, 0, inputView.getMeasuredWidth(), inputView.getMeasuredHeight());
        idle();
    }

    public KeyboardView keyboard() {
        return ime.requireInputView().getKeyboard();
    }

    /**
     * The placed key named {@code name}: shift, backspace, enter, space, lang, symbols, or the
     * text a character key shows (either case, so letters are found on the shift layer too).
     */
    public PlacedKey key(String name) {
        PlacedKey loose = null;
        for (Object o : keyboard().getRowLayout().keys) {
            PlacedKey k = (PlacedKey) o;
            Object type = k.key.type;
            boolean hit;
            switch (name) {
                case "shift": hit = type instanceof ShiftKeyType; break;
                case "backspace": hit = type instanceof BackspaceKeyType; break;
                case "enter": hit = type instanceof EnterKeyType; break;
                case "space": case " ": hit = type instanceof SpaceKeyType; break;
                case "lang": hit = type instanceof LanguageKeyType; break;
                case "symbols": hit = type instanceof SwitchLayer; break;
                default:
                    hit = name.equals(k.key.label) || name.equals(k.key.value());
                    if (!hit && loose == null && k.key.label != null && name.equalsIgnoreCase(k.key.label)) {
                        loose = k;
                    }
            }
            if (hit) {
                return k;
            }
        }
        if (loose != null) {
            return loose;
        }
        throw new AssertionError("no key " + name);
    }

    /** A tap on the key: down and up at its centre, through the keyboard view's touch events. */
    public void tap(String name) {
        PlacedKey k = key(name);
        touch(MotionEvent.ACTION_DOWN, k.centerX(), k.centerY());
        touch(MotionEvent.ACTION_UP, k.centerX(), k.centerY());
    }

    /** A touch held on the key for {@code ms} before it is released. */
    public void press(String name, long ms) {
        PlacedKey k = key(name);
        touch(MotionEvent.ACTION_DOWN, k.centerX(), k.centerY());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        touch(MotionEvent.ACTION_UP, k.centerX(), k.centerY());
    }

    /** Types each character by tapping its key (a blank taps the space bar). */
    public void type(String text) {
        for (int i = 0; i < text.length(); i++) {
            tap(text.substring(i, i + 1));
        }
    }

    public void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        keyboard().dispatchTouchEvent(e);
        e.recycle();
        idle();
    }

    public ToolStripView strip() {
        return ime.requireInputView().getStrip();
    }

    /** A tap on the tool strip at x (the gear sits at its left end while the strip is empty). */
    public void tapStrip(float x) {
        tapAt(strip(), x, strip().getHeight() / 2f);
    }

    /** The x of the strip item showing {@code text}, or -1. */
    public int stripX(String text) {
        int index = strip().getContent().items.indexOf(text);
        for (int x = 0; index >= 0 && x < strip().getWidth(); x++) {
            if (strip().indexAt(x) == index) {
                return x + 10;
            }
        }
        return -1;
    }

    /** A tap (down and up) at x, y of the view, through its touch events. */
    public static void tapAt(View view, float x, float y) {
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
            view.dispatchTouchEvent(e);
            e.recycle();
            idle();
        }
    }

    public String text() {
        return field.getText().toString();
    }

    /** The host's field above the keyboard, as one picture. */
    public Bitmap screen() {
        View root = host.getWindow().getDecorView();
        int width = inputView.getWidth();
        int fieldHeight = Math.max(field.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, fieldHeight + inputView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        field.draw(canvas);
        canvas.translate(0, fieldHeight);
        inputView.draw(canvas);
        return bitmap;
    }

    /** Draws a laid-out view into a bitmap. */
    public static Bitmap draw(View view) {
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    public static void savePng(Bitmap bitmap, File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The app's settings store. */
    public static PreferenceStore prefs() {
        return PreferenceStore.Companion.get(RuntimeEnvironment.getApplication());
    }

    /** Drops the app's process-wide singletons, so each test starts as a fresh process would. */
    public static void freshProcess() {
        ReflectionHelpers.setStaticField(SettingsCompanion.class, "store", null);
        ReflectionHelpers.setField(PackStore.Companion, "instance", null);
        PackStore.instance = null;
        ReflectionHelpers.setStaticField(WorkController.class, "instance", null);
        ReflectionHelpers.setStaticField(AppUpdateManager.class, "instance", null);
    }

    /** The TextView under root showing exactly {@code text}, else one whose text contains it, or null. */
    public static TextView find(View root, String text) {
        TextView exact = find(root, text, true);
        return exact != null ? exact : find(root, text, false);
    }

    private static TextView find(View view, String text, boolean exact) {
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (exact ? text.equals(shown) : shown.contains(text)) {
                return (TextView) view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the clickable view that holds the text, as a finger would. */
    public static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no " + text + " on screen", view);
        while (!view.hasOnClickListeners()) {
            ViewParent parent = view.getParent();
            assertTrue("nothing clickable holds " + text, parent instanceof View);
            view = (View) parent;
        }
        view.performClick();
        idle();
    }

    /**
     * Serves a folder holding the fr pack by the stub update server, once per JVM, and points
     * https://updates.example at it; returns the folder.
     */
    public static synchronized Path stubSite() throws Exception {
        if (site != null) {
            return site;
        }
        Path folder = Files.createTempDirectory("site");
        Files.createDirectories(folder.resolve("packs"));
        Files.copy(Path.of("src/main/assets/packs/fr.kpack"), folder.resolve("packs/fr.kpack"));
        UpdateServer server = new UpdateServer(folder);
        server.writeManifest("https://updates.example");
        int port = server.start(0).getAddress().getPort();
        try {
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    return new URL("http", "127.0.0.1", port, u.getFile()).openConnection();
                }
            });
        } catch (Error alreadySet) {
            // another sandbox of this JVM set it, for the same server
        }
        site = folder;
        return site;
    }

    private static Path site;

    /** Waits for the work tagged {@code tag} to finish; null if it does not within 30 s. */
    public static WorkEntry finishedWork(Context app, String tag) {
        WorkEntry[] done = new WorkEntry[1];
        waitFor(() -> {
            for (Object o : (List<?>) WorkController.getInstance(app).workInfos().getValue()) {
                WorkEntry e = (WorkEntry) o;
                if (e.tags.contains(tag) && e.state.isFinished()) {
                    done[0] = e;
                    return true;
                }
            }
            return false;
        }, 30000);
        return done[0];
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until {@code done} holds (background threads post their results to it). */
    public static boolean waitFor(BooleanSupplier done, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            idle();
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
            // The main looper's clock moves with the time waited, so its delayed tasks run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
