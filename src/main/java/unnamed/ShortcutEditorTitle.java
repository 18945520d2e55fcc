package unnamed;

import dev.me0w.keyb.R;

/**
 * Composable content chosen by kind. Kind 0 is the title of the shortcut editor sheet: "Add
 * shortcut" while the edited key is still empty (a new shortcut), else "Edit".
 */
public final class ShortcutEditorTitle implements ComposeLambda2 {
    public final Object captured;
    public final byte kind;

    public ShortcutEditorTitle(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 0: {
                String editedKey = (String) captured;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    int title = editedKey == null || editedKey.isEmpty() ? R.string.shortcuts_add : R.string.shortcuts_edit;
                    ConfirmDialog.text(StringResources.stringResource(title, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Callback2 kind " + kind);
        }
    }
}
