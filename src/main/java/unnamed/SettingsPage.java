/*
 * Composes the body of one settings page from target: either the top menu, or one page's content
 * object invoked with the column scope. Menu rows and in-page links all build a kind-0
 * SettingsAction carrying a page number. That action writes the shared page state, which switches
 * the page SettingsContent shows next. The menu first shows setup prompts driven by
 * SettingsActivity's enabled and default-IME flags, then the update banner, then nine page rows.
 */
package unnamed;

import android.app.Activity;

import dev.me0w.keyb.R;
import dev.me0w.keyb.settings.SettingsActivity;

/**
 * The body of one settings page, run in the SettingsScreen column: the top menu, or the page's own
 * content, to which it hands the column scope on.
 */
public final class SettingsPage implements ComposeLambda3 {
    public final Activity activity;
    public final PreferenceStore prefs;
    /**
     * The page state remembered by SettingsContent; writing a page number into it switches the
     * page.
     */
    public final SavedMutableState page;
    /**
     * A page number from SettingsContent's constants, which picks the branch in invoke. ABOUT (8)
     * has no case of its own and reaches the default branch, as does any number outside 0..9.
     */
    public final int target;

    public SettingsPage(Activity activity, PreferenceStore prefs, SavedMutableState page, int target) {
        this.activity = activity;
        this.prefs = prefs;
        this.page = page;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Every page content receives this fixed value 6 as its changed argument, not the
        // changedArg passed to invoke.
        Integer changed = 6;
        switch (target) {
            case SettingsContent.MENU:
                menu(composer);
                break;
            case SettingsContent.LANGUAGES:
                ComposeHelpers.languagesScreen(prefs, composer, 0);
                break;
            case SettingsContent.APPEARANCE:
                // ScreenContent's kind selects the page: 0 appearance, 2 keyboard, 1 stats.
                new ScreenContent(prefs, (byte) 0).invoke(scope, composer, changed);
                break;
            case SettingsContent.KEYBOARD:
                new ScreenContent(prefs, (byte) 2).invoke(scope, composer, changed);
                break;
            case SettingsContent.STATS:
                new ScreenContent(prefs, (byte) 1).invoke(scope, composer, changed);
                break;
            case SettingsContent.TYPING:
                // The typing page's shortcuts row opens the shortcuts page.
                new TypingAndPrivacySettingsContent(prefs, new SettingsAction(activity, page, SettingsContent.SHORTCUTS, (byte) 0), (byte) 1)
                        .invoke(scope, composer, changed);
                break;
            case SettingsContent.PRIVACY:
                // The privacy page's learned-words row opens LearnedWordsActivity.
                new TypingAndPrivacySettingsContent(prefs, new SettingsAction(activity, page, 0, (byte) 3), (byte) 0)
                        .invoke(scope, composer, changed);
                break;
            case SettingsContent.SHORTCUTS:
                new StatelessScreenContent((byte) 22).invoke(scope, composer, changed);
                break;
            case SettingsContent.BACKUP:
                // The backup page takes the activity and ignores the column scope.
                BackupContent.show(activity, composer);
                break;
            default:
                new StatelessScreenContent((byte) 16).invoke(scope, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }

    /** The top menu: setup prompts while keyb is not enabled or not the keyboard in use, then one row per page. */
    private void menu(ComposerImpl composer) {
        // The prompts follow SettingsActivity's IME flags, which it refreshes on resume and focus.
        if (activity instanceof SettingsActivity) {
            SettingsActivity settings = (SettingsActivity) activity;
            // At most one prompt shows. While keyb is not enabled, the enable prompt
            // (SettingsAction kind 1, system input method settings) appears. Once keyb is enabled
            // but not in use, the select prompt (kind 2, the keyboard picker) appears. Their
            // target 0 is ignored by those kinds.
            if (!(Boolean) settings.hasKeybEnabled.getValue()) {
                ComponentHelpers.IconTitleRow(new VectorWrap(android.R.drawable.ic_dialog_alert), StringResources.stringResource(R.string.setup_enable, composer),
                        new SettingsAction(activity, page, 0, (byte) 1), StringResources.stringResource(R.string.setup_enable_summary, composer), true, composer, 0, 0);
            } else if (!(Boolean) settings.isDefaultIme.getValue()) {
                ComponentHelpers.IconTitleRow(new VectorWrap(android.R.drawable.ic_dialog_alert), StringResources.stringResource(R.string.setup_select, composer),
                        new SettingsAction(activity, page, 0, (byte) 2), StringResources.stringResource(R.string.setup_select_summary, composer), true, composer, 0, 0);
            }
        }
        // The banner sits after any prompt and before the page rows.
        UpdateBanner.show(activity, composer);
        // The menu order is set by these calls, not by the constant values: shortcuts comes
        // between typing and privacy, and backup before about.
        row(composer, SettingsContent.LANGUAGES, android.R.drawable.ic_menu_mapmode);
        row(composer, SettingsContent.APPEARANCE, android.R.drawable.ic_menu_gallery);
        row(composer, SettingsContent.KEYBOARD, android.R.drawable.ic_menu_preferences);
        row(composer, SettingsContent.TYPING, android.R.drawable.ic_menu_edit);
        row(composer, SettingsContent.SHORTCUTS, android.R.drawable.ic_menu_sort_alphabetically);
        row(composer, SettingsContent.PRIVACY, android.R.drawable.ic_lock_idle_lock);
        row(composer, SettingsContent.STATS, android.R.drawable.ic_menu_recent_history);
        row(composer, SettingsContent.BACKUP, android.R.drawable.ic_menu_save);
        row(composer, SettingsContent.ABOUT, android.R.drawable.ic_menu_info_details);
    }

    /**
     * Each row's title comes from titleOf(target), and a click writes target into page. The row
     * has no summary, so null is passed for it.
     */
    private void row(ComposerImpl composer, int target, int icon) {
        ComponentHelpers.IconTitleRow(new VectorWrap(icon), StringResources.stringResource(SettingsContent.titleOf(target), composer),
                new SettingsAction(activity, page, target, (byte) 0), null, true, composer, 0, 8);
    }
}
