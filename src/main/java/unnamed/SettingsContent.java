package unnamed;

import android.app.Activity;
import android.content.res.Resources;

import dev.me0w.keyb.R;

/**
 * The settings activity's content. Kind 1 wraps the app theme around kind 2; kind 2 shows, inside
 * a SettingsScreen, the top menu (SettingsPage MENU) or the page picked from it, whose back button
 * returns to the menu. Also holds the density and font measurement composition locals, and
 * render, which provides the host's locals to its content.
 */
public final class SettingsContent implements ComposeLambda2 {
    public static final int MENU = 0;
    public static final int LANGUAGES = 1;
    public static final int APPEARANCE = 2;
    public static final int KEYBOARD = 3;
    public static final int TYPING = 4;
    public static final int PRIVACY = 5;
    public static final int STATS = 6;
    public static final int SHORTCUTS = 7;
    public static final int ABOUT = 8;
    public static final int BACKUP = 9;

    /** LocalDensity; where nothing provides it, the system display's density and font scale. */
    public static final CompositionKey LocalDensity = LocalValues.createStatic(() -> {
        Resources res = Resources.getSystem();
        return new ScreenDensity(res.getDisplayMetrics().density, res.getConfiguration().fontScale, null);
    });
    /** LocalFontFamilyResolver, read by Compose's own text nodes; the view bridge draws text with TextViews. */
    public static final CompositionKey localMeasurements = LocalValues.createStatic(() -> {
        throw new IllegalStateException("CompositionLocal LocalFontFamilyResolver not present");
    });

    public final Activity activity;
    public final byte kind;

    public SettingsContent(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        switch (kind) {
            case 1:
                ComponentHelpers.AppTheme(Composables.lambda(-1500522391, new SettingsContent(activity, (byte) 2), composer), composer, 6);
                break;
            default:
                body(composer);
                break;
        }
        return Unit.INSTANCE;
    }

    private void body(ComposerImpl composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == CompositionMarkers.EMPTY) {
            remembered = MutableStates.mutableStateOf(MENU);
            composer.updateRememberedValue(remembered);
        }
        SavedMutableState page = (SavedMutableState) remembered;
        int current = (Integer) page.getValue();
        PreferenceStore prefs = PreferenceStore.Companion.get(activity);
        // Each page keeps its remembered values in its own group, so switching pages never reuses
        // another page's slots.
        composer.startReplaceGroup(current);
        // The menu's back button closes the settings; a page's back button returns to the menu,
        // and so does system Back, which on the menu closes the settings.
        ((ComposeActivity) activity).onBack = current == MENU ? null : new SettingsAction(activity, page, MENU, (byte) 0);
        ComponentHelpers.SettingsScreen(StringResources.stringResource(titleOf(current), composer),
                new SettingsAction(activity, page, MENU, current == MENU ? (byte) 4 : (byte) 0),
                Composables.lambda(-1500522392, new SettingsPage(activity, prefs, page, current), composer), composer, 0);
        composer.endGroup();
    }

    public static int titleOf(int page) {
        switch (page) {
            case MENU:
                return R.string.app_name;
            case LANGUAGES:
                return R.string.settings_languages;
            case APPEARANCE:
                return R.string.settings_appearance;
            case KEYBOARD:
                return R.string.settings_keyboard;
            case TYPING:
                return R.string.settings_typing;
            case PRIVACY:
                return R.string.settings_privacy;
            case STATS:
                return R.string.settings_stats;
            case SHORTCUTS:
                return R.string.shortcuts_title;
            case BACKUP:
                return R.string.settings_backup;
            default:
                return R.string.settings_about;
        }
    }

    /** Compose's ProvideAndroidCompositionLocals: provides the host view's context and density to content. */
    public static void render(ToolbarModifier owner, Object content, ToolbarAction onAction, ComposerImpl composer, int changed) {
        android.content.Context context = owner.getContext();
        ProvidedValue[] values = {LocalContext.context.provides(context),
                LocalContext.KEY.provides(context.getResources().getConfiguration()),
                LocalDensity.provides(new ScreenDensity(context.getResources().getDisplayMetrics().density,
                        context.getResources().getConfiguration().fontScale, null))};
        ComposerImpl.provide(values, (ComposeLambda2) content, composer, 0);
    }
}
