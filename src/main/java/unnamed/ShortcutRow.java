package unnamed;

import java.io.File;

/**
 * One text shortcut in its card: key and expansion, an "Edit" button that opens the editor on it
 * and a "Remove" button that deletes it from shortcuts.tsv and reloads the list.
 */
public final class ShortcutRow implements ComposeLambda3 {
    public final String key;
    public final String text;
    public final File file;
    public final Action reload;
    public final MutableState editing;

    public ShortcutRow(String key, String text, File file, Action reload, MutableState editing) {
        this.key = key;
        this.text = text;
        this.file = file;
        this.reload = reload;
        this.editing = editing;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        ComponentHelpers.LabeledText((ConfirmDialogState) scope, key, text, TransformValue.UNSPECIFIED, composer, 0, 0);
        PackNameLambda.textButton(18, () -> {
            editing.setValue(new JamoPair(key, text));
            return Unit.INSTANCE;
        }, composer);
        PackNameLambda.textButton(14, () -> {
            FileStore store = new FileStore(file);
            store.values.remove(key);
            Drawings.writeFile(file, new PropertiesStore(store, (byte) 1));
            reload.invoke();
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
