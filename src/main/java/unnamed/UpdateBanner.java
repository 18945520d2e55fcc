/*
 * Draws the update card for whatever state AppUpdateManager holds, reading both the update state
 * and the dismissed key through FlowStates.collect in the current composition. Each state gets its
 * own replace group with a distinct key. The tap actions start the update, open the permission
 * screen for installing unknown apps, or store a dismissal in both the prefs and the dismissed
 * flow.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import dev.me0w.keyb.R;

/**
 * The app-update card at the top of the settings menu, following AppUpdateManager's state: an
 * available release (tap starts the update; "Not now" hides an optional one until a newer release,
 * pref app.update.dismissed), the download's progress, installing, a blocked install (tap opens
 * the install-unknown-apps permission) and a failure (tap retries).
 */
public final class UpdateBanner {
    private UpdateBanner() {
    }

    public static void show(Activity activity, ComposerImpl composer) {
        AppUpdateManager updates = AppUpdateManager.Companion.getInstance(activity);
        StateFlowHolder dismissedFlow = updates.getUpdateDismissed();
        // The branch chosen below depends only on this state value and the dismissed key read on
        // the next line.
        Object state = FlowStates.collect(updates.updateState, updates.updateState.getValue(), composer, 0, 0).getValue();
        int dismissed = (Integer) FlowStates.collect(dismissedFlow, dismissedFlow.getValue(), composer, 0, 0).getValue();
        // The available and failed branches share this action, so tapping a failed update retries
        // the same startUpdate call.
        Action startUpdate = () -> {
            updates.startUpdate();
            return Unit.INSTANCE;
        };
        // A required update is always shown. An optional one is hidden only while the stored key
        // equals this release's key. For example, dismissing versionCode 42 stores 42, so release
        // 43 compares unequal and appears again.
        if (state instanceof UpdateState.UpdateAvailable available && (available.required || dismissed != dismissKey(available.release))) {
            composer.startReplaceGroup(-1071510311);
            String version = available.release.version;
            int title = available.required ? R.string.update_required : R.string.update_available;
            ComponentHelpers.IconTitleRow(new VectorWrap(android.R.drawable.stat_sys_download),
                    StringResources.formattedStringResource(title, new Object[]{version}, composer), startUpdate,
                    StringResources.stringResource(R.string.update_tap, composer), true, composer, 0, 0);
            if (!available.required) {
                // The key is computed outside the lambda, so a tap stores the key of the release
                // that was shown.
                int key = dismissKey(available.release);
                ComponentHelpers.PreferenceItem(StringResources.stringResource(R.string.update_later, composer), "", () -> {
                    // The pref write keeps the dismissal across launches. Setting the flow hides
                    // the card in this session without reading the prefs again.
                    updates.getSettings().prefs.edit().putInt("app.update.dismissed", key).apply();
                    dismissedFlow.setValue(key);
                    return Unit.INSTANCE;
                }, composer, 0);
            }
            composer.endGroup();
        } else if (state instanceof UpdateState.UpdateDownloading downloading) {
            composer.startReplaceGroup(-1071510312);
            // Progress is a 0..1 fraction that becomes a whole percent by truncation: 0.999 shows
            // 99, not 100.
            ComponentHelpers.IconTitleRow(new VectorWrap(android.R.drawable.stat_sys_download),
                    StringResources.formattedStringResource(R.string.update_downloading, new Object[]{(int) (downloading.progress * 100)}, composer),
                    null, null, false, composer, 0, 8);
            composer.endGroup();
        } else if (state instanceof InstallingState) {
            composer.startReplaceGroup(-1071510313);
            ComponentHelpers.IconTitleRow(new VectorWrap(android.R.drawable.stat_sys_download_done),
                    StringResources.stringResource(R.string.update_installing, composer), null, null, false, composer, 0, 8);
            composer.endGroup();
        } else if (state instanceof UpdateState.UpdateBlocked) {
            composer.startReplaceGroup(-1071510314);
            Action allow = () -> {
                // The "package:" URI opens this app's own entry on the system screen for
                // installing unknown apps, not the general list.
                activity.startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.getPackageName())));
                return Unit.INSTANCE;
            };
            ComponentHelpers.IconTitleRow(new VectorWrap(android.R.drawable.ic_dialog_alert), StringResources.stringResource(R.string.update_blocked, composer),
                    allow, StringResources.stringResource(R.string.update_blocked_summary, composer), true, composer, 0, 0);
            composer.endGroup();
        } else if (state instanceof FailedResult failed) {
            composer.startReplaceGroup(-1071510315);
            // The error's class name is the fallback when it has no message, so the summary always
            // has text.
            String reason = failed.error.getMessage() != null ? failed.error.getMessage() : failed.error.getClass().getSimpleName();
            ComponentHelpers.IconTitleRow(new VectorWrap(android.R.drawable.ic_dialog_alert), StringResources.stringResource(R.string.update_failed, composer),
                    startUpdate, StringResources.formattedStringResource(R.string.update_failed_summary, new Object[]{reason}, composer), true, composer, 0, 0);
            composer.endGroup();
        } else {
            // UpToDate and any other state draw nothing, but they still open and close an empty
            // group with its own key.
            composer.startReplaceGroup(-1071510316);
            composer.endGroup();
        }
    }

    /** What "Not now" stores for a release: its versionCode, or its version's hash when it has none. */
    private static int dismissKey(AppRelease release) {
        // A release without a positive versionCode uses its version string's hash, so two such
        // releases with equal version strings share one key.
        return release.versionCode > 0 ? release.versionCode : release.version.hashCode();
    }
}
