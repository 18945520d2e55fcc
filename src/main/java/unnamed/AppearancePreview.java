package unnamed;

import android.content.Context;

import dev.me0w.keyb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The appearance page's live parts: the keyboard's own view as a preview, in the current
 * language's layout, following the page's unsaved style, mode, sizes and highlight; and the
 * highlight (accent) chooser.
 */
public final class AppearancePreview {
    private AppearancePreview() {
    }

    /** The keyboard view, made once, with KeyboardThemeApplier applying the page's values on every pass. */
    public static void preview(PreferenceStore store, String style, ThemeMode mode, float keyHeight, float bottomPadding, float letterSize,
            String highlight, ComposerImpl composer, int changed) {
        UnaryFunction factory = context -> {
            KeyboardContainerView view = new KeyboardContainerView((Context) context);
            view.getKeyboard().layout = KeyboardLayoutLoader.buildLayout$default(new KeyboardLayoutLoader(),
                    store.getLayout(store.getCurrentLanguage()), null, false, false, 22);
            view.getKeyboard().rebuildLayout();
            return view;
        };
        Launcher.androidView(factory, Brushes.fillMaxWidth,
                new KeyboardThemeApplier(mode, Launcher.isDarkTheme(composer), style, highlight, letterSize, keyHeight, bottomPadding), composer, 0);
    }

    /** The highlight chooser: Default (null, the style's own accent) and each registered accent; a choice goes to onHighlight. */
    public static void themeRow(String style, ThemeMode mode, String highlight, UnaryFunction onHighlight, ComposerImpl composer, int changed) {
        List<Object> options = new ArrayList<>();
        options.add(null);
        for (AccentColors accent : AccentRegistry.ACCENTS) {
            options.add(accent.name);
        }
        ComposeLambda3 label = (option, c, ch) -> StringResources.stringResource(accentLabel((String) option), (ComposerImpl) c);
        ComponentHelpers.ChipGrid(StringResources.stringResource(R.string.appearance_highlight, composer), options, highlight, label, null, onHighlight,
                composer, 0, 16);
    }

    private static int accentLabel(String name) {
        if (name == null) {
            return R.string.accent_default;
        }
        return switch (name) {
            case "green" -> R.string.accent_green;
            case "purple" -> R.string.accent_purple;
            case "orange" -> R.string.accent_orange;
            case "red" -> R.string.accent_red;
            case "pink" -> R.string.accent_pink;
            case "teal" -> R.string.accent_teal;
            default -> R.string.accent_blue;
        };
    }
}
