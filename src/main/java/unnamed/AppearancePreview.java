package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;

import dev.me0w.keyb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The appearance page's live parts: a drawn keyboard preview that follows the page's unsaved
 * style, mode, sizes and highlight, and the highlight (accent) chooser.
 */
public final class AppearancePreview {
    private static final String[] ROWS = {"qwertyuiop", "asdfghjkl", "zxcvbnm"};

    private AppearancePreview() {
    }

    /**
     * Draws four key rows (three letter rows and a space row) in the theme that style, mode and
     * highlight give, keyHeight dp tall each, letters letterSize sp, with bottomPadding dp below.
     */
    public static void preview(PreferenceStore store, String style, ThemeMode mode, float keyHeight, float bottomPadding, float letterSize,
            String highlight, Composer2 composer, int changed) {
        Context context = (Context) composer.consume(LocalContext.context);
        boolean dark = mode == ThemeMode.DARK || (mode == ThemeMode.SYSTEM && Launcher.isDarkTheme(composer));
        KeyboardTheme theme = ThemePresets.themeWithAccent(context, style, dark, highlight);
        float height = keyHeight * 4 + bottomPadding + 8.0F;
        Callback4 draw = scopeArg -> {
            CanvasScope scope = (CanvasScope) scopeArg;
            drawKeys(scope, theme, keyHeight, letterSize, context.getResources().getConfiguration().fontScale);
            return Unit.INSTANCE;
        };
        Launcher.canvas(Brushes.height(Brushes.fillMaxWidth, height), draw, composer, 0);
    }

    private static void drawKeys(CanvasScope scope, KeyboardTheme theme, float keyHeight, float letterSize, float fontScale) {
        android.graphics.Canvas canvas = scope.canvas().nativeCanvas;
        float density = scope.getDensity();
        float width = Float.intBitsToFloat((int) (scope.size() >> 32));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(theme.backgroundColor);
        canvas.drawRect(0, 0, width, Float.intBitsToFloat((int) scope.size()), paint);
        float rowHeight = keyHeight * density;
        float gap = 3.0F * density;
        float keyWidth = width / 10.0F;
        float radius = theme.cornerRadius * density;
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(theme.textColor);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(letterSize * density * fontScale);
        float top = 4.0F * density;
        for (String row : ROWS) {
            float left = (width - row.length() * keyWidth) / 2.0F;
            for (int i = 0; i < row.length(); i++) {
                RectF key = new RectF(left + i * keyWidth + gap, top + gap, left + (i + 1) * keyWidth - gap, top + rowHeight - gap);
                paint.setColor(theme.keyFill);
                canvas.drawRoundRect(key, radius, radius, paint);
                canvas.drawText(String.valueOf(row.charAt(i)), key.centerX(), key.centerY() - (text.ascent() + text.descent()) / 2, text);
            }
            top += rowHeight;
        }
        // Space bar in the key colour, return key in the highlight colour.
        paint.setColor(theme.keyFill);
        canvas.drawRoundRect(new RectF(2 * keyWidth + gap, top + gap, 8 * keyWidth - gap, top + rowHeight - gap), radius, radius, paint);
        paint.setColor(theme.accent != null ? theme.accent : theme.functionKeyFill);
        canvas.drawRoundRect(new RectF(8 * keyWidth + gap, top + gap, 10 * keyWidth - gap, top + rowHeight - gap), radius, radius, paint);
    }

    /** The highlight chooser: Default (null, the style's own accent) and each registered accent; a choice goes to onHighlight. */
    public static void themeRow(String style, ThemeMode mode, String highlight, Callback4 onHighlight, Composer2 composer, int changed) {
        List<Object> options = new ArrayList<>();
        options.add(null);
        for (AccentColors accent : AccentRegistry.ACCENTS) {
            options.add(accent.name);
        }
        ComposeLambda3 label = (option, c, ch) -> Resources2.stringResource(accentLabel((String) option), (Composer2) c);
        ComponentHelpers.ChipGrid(Resources2.stringResource(R.string.appearance_highlight, composer), options, highlight, label, null, onHighlight,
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
