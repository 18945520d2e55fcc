/*
 * Checks that the bundled language packs and the pack download worker install packs, and that a
 * signed check rejects the stub server's manifest. Each test builds its own service, activity or
 * worker call and waits on the resulting work entry or on the pack store. Tests that lower
 * WorkController.retryDelayMs set it back in a finally block. This matters because the field is
 * static and would otherwise carry into later tests in the same JVM.
 */
package dev.me0w.keyb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import dev.me0w.keyb.ime.KeybInputMethodService;
import dev.me0w.keyb.pack.PackDownloadWorker;
import dev.me0w.keyb.settings.SettingsActivity;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ManifestPack;
import unnamed.PackStore;
import unnamed.PreferenceStore;
import unnamed.ResourceMapper;
import unnamed.WorkController;
import unnamed.WorkEntry;
import unnamed.WorkState;

/** B3-B5: bundled packs on first start and the day's update check; pack download through the worker from the stub update server. */
@RunWith(RobolectricTestRunner.class)
public class PacksTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test, so each one starts from ImeHarness.freshProcess rather than from the
     * state an earlier test left.
     */
    @Before
    public void fresh() {
        ImeHarness.freshProcess();
    }

    private static String field(String json, String name) {
        // Captures the value after "name": with an optional opening quote, up to the first quote,
        // comma or closing brace; for "version":3, the capture is "3". find() takes the first
        // match, so the caller trims the JSON to start where its entry starts.
        Matcher m = Pattern.compile("\"" + name + "\":\"?([^\",}]*)").matcher(json);
        // Fails with the field's name as the message when the field is absent.
        assertTrue(name, m.find());
        return m.group(1);
    }

    @Test
    public void firstStartInstallsTheBundledPacksAndTheSettingsCheckThemForUpdates() throws Exception {
        ImeHarness.stubSite();
        long delay = WorkController.retryDelayMs;
        WorkController.retryDelayMs = 1;
        try {
            Robolectric.buildService(KeybInputMethodService.class).create();
            PackStore store = PackStore.Companion.get(app);
            // The message shows the installed ids if the wait gives up after 30 seconds without
            // en, fr and emoji all present.
            assertTrue(store.listPacks().keySet().toString(),
                    ImeHarness.waitFor(() -> store.listPacks().keySet().containsAll(List.of("en", "fr", "emoji")), 30000));
            assertTrue(store.loadPack("en").file.isFile());
            // The service's start ran the day's update check before the bundled packs were in;
            // the settings' start runs it over the installed packs.
            Robolectric.buildActivity(SettingsActivity.class).create();
            assertNotNull(ImeHarness.finishedWork(app, "pack-download-en"));
        } finally {
            WorkController.retryDelayMs = delay;
        }
    }

    @Test
    public void workerInstallsAPackFromAnExplicitUrl() throws Exception {
        String manifest = Files.readString(ImeHarness.stubSite().resolve("v1/manifest.json"));
        // Cuts the manifest at the fr entry so that field() reads fr's values and not those of an
        // entry listed before it.
        String entry = manifest.substring(manifest.indexOf("{\"id\":\"fr\""));
        int version = Integer.parseInt(field(entry, "version"));
        ManifestPack pack = new ManifestPack(511, "fr", "fr", "language", version,
                Integer.parseInt(field(entry, "formatVersion")), 1, Long.parseLong(field(entry, "size")),
                field(entry, "sha256"), field(entry, "url"), "");
        // Hands the hand-built pack to ResourceMapper, then reads the finished download work and
        // the pack store to see what it did.
        new ResourceMapper(app, (byte) 0).invoke(pack);
        WorkEntry work = ImeHarness.finishedWork(app, "pack-download-fr");
        // String.valueOf keeps the message printable when the work entry is null.
        assertEquals(String.valueOf(work), WorkState.SUCCEEDED, work.state);
        assertEquals(version, PackStore.Companion.get(app).loadPack("fr").header.version);
        assertTrue(PreferenceStore.Companion.get(app).getPackUpdates().contains("fr"));
    }

    @Test
    public void manifestFromTheStubServerIsRefusedForItsSignature() throws Exception {
        ImeHarness.stubSite();
        long delay = WorkController.retryDelayMs;
        WorkController.retryDelayMs = 1;
        try {
            PackDownloadWorker.Companion.enqueue(app, "fr", true);
            WorkEntry work = ImeHarness.finishedWork(app, "pack-download-fr");
            // The failure is expected to reach the FAILED state, with an error naming the
            // signature, rather than keep retrying.
            assertEquals(String.valueOf(work), WorkState.FAILED, work.state);
            assertTrue(work.outputData.getString("error"), work.outputData.getString("error").contains("signature"));
            // A refused manifest must leave no fr pack behind.
            assertFalse(PackStore.Companion.get(app).listPacks().containsKey("fr"));
        } finally {
            WorkController.retryDelayMs = delay;
        }
    }
}
