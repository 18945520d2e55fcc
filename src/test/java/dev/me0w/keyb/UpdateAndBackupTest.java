/*
 * Robolectric tests for three flows: the app's self-update from the stub update server, backup
 * export and import through the document pickers, and the inline autofill request. Each test
 * starts from ImeHarness.freshProcess. The update tests publish an APK and its v1/app.json into
 * the stub site, open SettingsActivity and then poll AppUpdateManager's updateState with
 * ImeHarness.waitFor. The backup test exports into an in-memory stream, changes every backed-up
 * value and imports the same bytes back. Then it checks that files, preferences and the
 * learned-words generation are restored.
 */
package dev.me0w.keyb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static dev.me0w.keyb.ImeHarness.click;
import static dev.me0w.keyb.ImeHarness.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InlineSuggestionsRequest;
import dev.me0w.keyb.ime.KeybInputMethodService;
import dev.me0w.keyb.settings.SettingsActivity;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import server.UpdateServer;
import unnamed.AppUpdateManager;
import unnamed.FailedResult;
import unnamed.KeyboardTheme;
import unnamed.PreferenceStore;
import unnamed.UpdateState;

/** B3 app self-update from the stub server, C9 backup export and import, A21 inline autofill request. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAndBackupTest {
    /**
     * One file name serves publish and the ".part" checks in the cache. Its version matches the
     * "0.8.0" given to writeAppJson and the banner text.
     */
    private static final String APK = "keyb-0.8.0.apk";

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void fresh() {
        ImeHarness.freshProcess();
    }

    /**
     * Publishes an APK and its v1/app.json (versionCode, and a wrong sha256 if asked) in the stub
     * server's folder.
     */
    private static void publish(int versionCode, boolean wrongSha256) throws Exception {
        Path site = ImeHarness.stubSite();
        Files.createDirectories(site.resolve("app"));
        Path apk = site.resolve("app/" + APK);
        // The APK is written only when missing, so later publishes in the same stub site reuse
        // identical bytes.
        if (!Files.exists(apk)) {
            // Filler of 150,000 bytes from a fixed pattern: i=0 gives 7 and i=1 gives 38. Its only
            // role is to stay the same between runs.
            byte[] bytes = new byte[150_000];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (i * 31 + 7);
            }
            Files.write(apk, bytes);
        }
        new UpdateServer(site).writeAppJson("0.8.0", versionCode, "Faster suggestions");
        if (wrongSha256) {
            Path json = site.resolve("v1/app.json");
            // Swaps the 64-hex-digit sha256 value for "ab" repeated 32 times. That is also 64 hex
            // digits, so the JSON stays well formed and only the hash check can fail. If the
            // pattern matches nothing, the file is left unchanged.
            Files.writeString(json, Files.readString(json).replaceAll("\"sha256\":\"[0-9a-f]{64}\"",
                    "\"sha256\":\"" + "ab".repeat(32) + "\""));
        }
    }

    private AppUpdateManager updates() {
        return AppUpdateManager.Companion.getInstance(app);
    }

    private Object state() {
        // Returned as Object so tests can check it with instanceof against both UpdateState
        // variants and FailedResult. It also serves as the assertion message.
        return updates().updateState.getValue();
    }

    /** Opens the settings, whose resume runs the update check against the stub server. */
    private SettingsActivity openSettings() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Lets queued work run through ImeHarness.idle, so callers inspect the activity after
        // setup has settled.
        ImeHarness.idle();
        return activity;
    }

    @Test
    public void appJsonThatIsNotNewerLeavesTheAppUpToDate() throws Exception {
        // With versionCode 9 the check must end in UpToDate. It must also store a nonzero long
        // under a key that carries that versionCode.
        publish(9, false);
        SettingsActivity activity = openSettings();
        assertTrue(ImeHarness.waitFor(
                () -> PreferenceStore.Companion.get(app).prefs.getLong("app.update.checked.9", 0) != 0, 20000));
        // The condition never holds, so this is a fixed 300 ms wait that lets any late state
        // change appear before the assertion.
        ImeHarness.waitFor(() -> false, 300);
        assertTrue(String.valueOf(state()), state() instanceof UpdateState.UpToDate);
        // find returns null when no view shows that text, so no update banner is on screen.
        assertNull(find(activity.getWindow().getDecorView(), "Update to version"));
    }

    @Test
    public void tappingTheBannerDownloadsVerifiesAndHandsTheApkToTheInstaller() throws Exception {
        publish(10, false);
        // The shadow package manager reports that install requests are allowed, so the flow can
        // reach the installer.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        SettingsActivity activity = openSettings();
        View root = activity.getWindow().getDecorView();
        // The state is the failure message, so a timeout shows where the update stopped.
        assertTrue(String.valueOf(state()), ImeHarness.waitFor(() -> find(root, "Update to version 0.8.0") != null, 20000));
        assertNotNull(find(root, "Not now"));
        // After the check, the stored latest-update entry must name the published APK.
        assertTrue(PreferenceStore.Companion.get(app).prefs.getString("app.update.latest", "").contains(APK));
        click(root, "Update to version 0.8.0");

        // Robolectric's session commit reports at once, through the PendingIntent, without a
        // status extra: UpdateReceiver reads that as status 1 and fails the install in progress.
        assertTrue(String.valueOf(state()), ImeHarness.waitFor(() -> state() instanceof FailedResult, 20000));
        assertEquals("installer status 1", ((FailedResult) state()).error.getMessage());
        // Exactly one installer session was opened, and it targets this app's own package.
        List<PackageInstaller.SessionInfo> sessions = app.getPackageManager().getPackageInstaller().getAllSessions();
        assertEquals(1, sessions.size());
        assertEquals(app.getPackageName(), sessions.get(0).getAppPackageName());
        assertFalse("the verified file is handed over and removed",
                new File(app.getCacheDir(), "updates/" + APK + ".part").exists());
        // The failure also reaches the settings screen as an "Update failed" text.
        assertTrue(ImeHarness.waitFor(() -> find(root, "Update failed") != null, 5000));
    }

    @Test
    public void downloadWithAWrongSha256IsRefused() throws Exception {
        // The published hash no longer matches the APK bytes, so the download must be refused.
        publish(10, true);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        openSettings();
        assertTrue(ImeHarness.waitFor(() -> state() instanceof UpdateState.UpdateAvailable, 20000));
        // Starts the update straight from the manager rather than through the banner.
        updates().startUpdate();
        assertTrue(String.valueOf(state()), ImeHarness.waitFor(() -> state() instanceof FailedResult, 20000));
        assertEquals("the downloaded file is not the one that was published", ((FailedResult) state()).error.getMessage());
        // A refused download opens no installer session and leaves no partial file.
        assertTrue(app.getPackageManager().getPackageInstaller().getAllSessions().isEmpty());
        assertFalse(new File(app.getCacheDir(), "updates/" + APK + ".part").exists());
    }

    @Test
    public void backupExportsToThePickedFileAndImportRestoresIt() throws Exception {
        // Called for its side effect of preparing the stub site; the returned path is not needed
        // here.
        ImeHarness.stubSite();
        File shortcuts = new File(app.getFilesDir(), "shortcuts.tsv");
        Files.writeString(shortcuts.toPath(), "brb\tbe right back\n");
        SharedPreferences prefs = PreferenceStore.Companion.get(app).prefs;
        // commit is synchronous and returns true on success. These are the values the import must
        // bring back later.
        assertTrue(prefs.edit().putString("language.current", "fr").putStringSet("privacy.incognitoApps", Set.of("com.example.bank")).commit());
        SettingsActivity activity = openSettings();
        View root = activity.getWindow().getDecorView();
        // Opens the backup screen, which holds the export and import entries.
        click(root, activity.getString(R.string.settings_backup));

        click(root, activity.getString(R.string.backup_export));
        // Export starts a create-document picker. The test takes that started intent instead of
        // showing a picker.
        Intent create = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        Uri uri = Uri.parse("content://dev.me0w.keyb.test/backup.zip");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The activity's write to this uri lands in out, which then holds the exported zip.
        shadowOf(app.getContentResolver()).registerOutputStream(uri, out);
        // Acts as the picker returning RESULT_OK with the chosen uri.
        shadowOf(activity).receiveResult(create, Activity.RESULT_OK, new Intent().setData(uri));
        ImeHarness.idle();
        assertNotNull(find(root, activity.getString(R.string.backup_export_done)));
        Map<String, String> entries = new HashMap<>();
        // Reads each zip entry into a name-to-UTF-8-text map. readAllBytes stops at the end of the
        // current entry.
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(out.toByteArray()))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                entries.put(e.getName(), new String(zip.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        assertEquals(entries.keySet().toString(), "brb\tbe right back\n", entries.get("files/shortcuts.tsv"));
        // The preferences file name is not fixed, so any shared_prefs/ entry holding the key is
        // accepted.
        assertTrue(entries.keySet().toString(), entries.entrySet().stream().anyMatch(
                e -> e.getKey().startsWith("shared_prefs/") && e.getValue().contains("language.current")));

        // Every backed-up value is changed, so only a real restore can bring the old ones back.
        Files.writeString(shortcuts.toPath(), "omw\ton my way\n");
        assertTrue(prefs.edit().putString("language.current", "en").remove("privacy.incognitoApps").commit());
        // Generation before the import; the import must raise it.
        int generation = prefs.getInt("typing.learnedGeneration", 0);
        click(root, activity.getString(R.string.backup_import));
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        Uri picked = Uri.parse("content://dev.me0w.keyb.test/picked.zip");
        // The picked document returns exactly the bytes that were exported.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(out.toByteArray()));
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, new Intent().setData(picked));
        ImeHarness.idle();
        // Import asks for confirmation in a dialog. Nothing is restored until its import button is
        // clicked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(find(dialog.getWindow().getDecorView(), activity.getString(R.string.backup_import_title)));
        click(dialog.getWindow().getDecorView(), activity.getString(R.string.backup_import));
        assertEquals("brb\tbe right back\n", Files.readString(shortcuts.toPath()));
        assertEquals("fr", prefs.getString("language.current", null));
        assertEquals(Set.of("com.example.bank"), prefs.getStringSet("privacy.incognitoApps", null));
        assertTrue("the keyboard reloads the learned words", prefs.getInt("typing.learnedGeneration", 0) > generation);
        assertNotNull(find(root, activity.getString(R.string.backup_import_done)));
    }

    @Test
    public void inlineSuggestionsRequestIsStyledFromTheKeyboardTheme() {
        KeybInputMethodService bare = Robolectric.buildService(KeybInputMethodService.class).create().get();
        // A service that is only created, without the harness's setup, returns no request.
        assertNull(bare.onCreateInlineSuggestionsRequest(new Bundle()));

        ImeHarness h = new ImeHarness();
        // With the harness's full setup, the same call returns a request.
        InlineSuggestionsRequest request = h.ime.onCreateInlineSuggestionsRequest(new Bundle());
        assertNotNull(request);
        assertEquals(6, request.getMaxSuggestionCount());
        // The style bundle sits under the androidx inline UI v1 key. Its title and subtitle text
        // colours must equal the theme's text and hint colours.
        Bundle style = request.getInlinePresentationSpecs().get(0).getStyle()
                .getBundle("androidx.autofill.inline.ui.version:v1");
        KeyboardTheme theme = h.ime.requireInputView().getTheme();
        assertEquals(theme.textColor, style.getBundle("title_style").getInt("text_color"));
        assertEquals(theme.hintColor, style.getBundle("subtitle_style").getInt("text_color"));
    }
}
