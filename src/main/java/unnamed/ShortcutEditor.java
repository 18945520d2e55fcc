package unnamed;

import dev.me0w.keyb.R;

import java.io.File;
import java.util.Locale;

/**
 * "Save" button of the shortcut editor. Enabled when canSave (a key without spaces and a
 * non-empty text): writes the shortcut (key lowercased, as the keyboard looks it up) into
 * shortcuts.tsv, dropping the entry under its old key when the key was changed, reloads the
 * list and closes the editor.
 */
public final class ShortcutEditor implements ComposeLambda2 {
    public final File file;
    public final String editedKey;
    public final MutableState keyDraft;
    public final MutableState textDraft;
    public final Action reload;
    public final boolean canSave;
    public final MutableState editing;

    public ShortcutEditor(File file, String editedKey, MutableState keyDraft, MutableState textDraft, Action reload, boolean canSave, MutableState editing) {
        this.file = file;
        this.editedKey = editedKey;
        this.keyDraft = keyDraft;
        this.textDraft = textDraft;
        this.reload = reload;
        this.canSave = canSave;
        this.editing = editing;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        String label = StringResources.stringResource(R.string.shortcuts_save, composer);
        if (!canSave) {
            long dimmed = ((ColorScheme) composer.consume(ThemeColors.KEY)).onSurfaceVariant;
            ConfirmDialog.text(label, Launcher.paddingAll(BaseModifier.INSTANCE, 12.0F), dimmed, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
            return Unit.INSTANCE;
        }
        Action save = () -> {
            FileStore store = new FileStore(file);
            if (editedKey != null && !editedKey.isEmpty()) {
                store.values.remove(editedKey);
            }
            store.values.put(((String) keyDraft.getValue()).trim().toLowerCase(Locale.ROOT), textDraft.getValue());
            Drawings.writeFile(file, new PropertiesStore(store, (byte) 1));
            reload.invoke();
            editing.setValue(null);
            return Unit.INSTANCE;
        };
        PackNameLambda.textButton(12, save, composer);
        return Unit.INSTANCE;
    }
}
