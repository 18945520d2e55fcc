/*
 * Draws the backup settings rows in Compose. Two remembered states hold the last status message
 * and the Uri picked for import. Export goes through the create-document launcher into
 * ContinuationSwitch kind 6, which reports into status. A non-null pending Uri shows a confirm
 * dialog, and its confirm action restores from that Uri and sets the status. Clearing
 * pendingImport, on confirm or on dismiss, removes the dialog at the next recomposition.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import dev.me0w.keyb.R;

import java.io.InputStream;

/**
 * The settings' backup page (job C9). Export opens the system's create-document picker and
 * ContinuationSwitch kind 6 writes the backup to the picked Uri; Import opens the open-document
 * picker, asks with the backup_import confirm dialog and restores the picked backup. The last
 * export or import status is shown below the rows.
 */
public final class BackupContent {
    private BackupContent() {
    }

    public static void show(Context context, ComposerImpl composer) {
        // remember keeps both states across recompositions. status starts as null, so no text
        // appears below the rows until an export or import has finished.
        MutableState status = (MutableState) Composables.remember(composer, () -> MutableStates.mutableStateOf(null));
        MutableState pendingImport = (MutableState) Composables.remember(composer, () -> MutableStates.mutableStateOf(null));
        // The success and failure messages are resolved here during composition and handed to the
        // switch, which puts one of them into status.
        ContinuationSwitch exportTo = new ContinuationSwitch(context, StringResources.stringResource(R.string.backup_export_done, composer),
                StringResources.stringResource(R.string.backup_export_failed, composer), status, (byte) 6);
        PermissionLauncher export = ResultLaunchers.rememberResultLauncher(new ResultContract((byte) 3, "application/zip"), exportTo, composer, 0);
        PermissionLauncher pick = ResultLaunchers.rememberResultLauncher(new ResultContract((byte) 4), uri -> {
            pendingImport.setValue(uri);
            return Unit.INSTANCE;
        }, composer, 0);
        ComponentHelpers.PreferenceItem(StringResources.stringResource(R.string.backup_export, composer), "", () -> {
            // This name is offered as the default file name in the create-document picker.
            export.launch("keyb-backup.zip");
            return Unit.INSTANCE;
        }, composer, 0);
        ComponentHelpers.PreferenceItem(StringResources.stringResource(R.string.backup_import, composer), "", () -> {
            // Both MIME types are offered, so a zip the provider labels as generic binary can
            // still be picked.
            pick.launch(new String[]{"application/zip", "application/octet-stream"});
            return Unit.INSTANCE;
        }, composer, 0);
        String shown = (String) status.getValue();
        if (shown != null) {
            // Each branch opens a replace group with its own key and closes it, including the
            // empty else branch, so the composer keeps the shown and hidden cases in separate
            // groups.
            composer.startReplaceGroup(-1404410221);
            ComponentHelpers.bodyText(shown, false, composer, 0, 2);
            composer.endGroup();
        } else {
            composer.startReplaceGroup(-1404410222);
            composer.endGroup();
        }
        Uri uri = (Uri) pendingImport.getValue();
        if (uri != null) {
            composer.startReplaceGroup(-1404410223);
            // Both messages are resolved now because the restore action runs on click, outside
            // composition, where stringResource cannot be called.
            String done = StringResources.stringResource(R.string.backup_import_done, composer);
            String failed = StringResources.stringResource(R.string.backup_import_failed, composer);
            Action restore = () -> {
                // The Uri is cleared before restoring, so the dialog goes away whether the restore
                // succeeds or throws.
                pendingImport.setValue(null);
                // The stream is closed by try-with-resources. Any exception from opening the Uri
                // or restoring becomes the failed message instead of escaping the click handler.
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    SettingsBackup.restore(context, in);
                    status.setValue(done);
                } catch (Exception e) {
                    status.setValue(failed);
                }
                return Unit.INSTANCE;
            };
            Action dismiss = () -> {
                pendingImport.setValue(null);
                return Unit.INSTANCE;
            };
            ComposeLambda2 confirm = (c, ch) -> {
                PackNameLambda.textButton(29, restore, (ComposerImpl) c);
                return Unit.INSTANCE;
            };
            ComposeLambda2 title = (c, ch) -> {
                ConfirmDialog.text(StringResources.stringResource(R.string.backup_import_title, (ComposerImpl) c), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) c, 0, 0, 262142);
                return Unit.INSTANCE;
            };
            FlowFactory.ConfirmDialog(dismiss, confirm, null, new Callback(pendingImport, (byte) 2), title, null, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
            composer.endGroup();
        } else {
            composer.startReplaceGroup(-1404410224);
            composer.endGroup();
        }
    }
}
