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
        float keyWidth = width / 10.0F;
        float radius = theme.cornerRadius * density;
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(theme.textColor);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(letterSize * density * fontScale);
        // Keys side by side as the keyboard places them: three letter rows, then the space bar and
        // the return key.
        List<RectF[]> rows = new ArrayList<>();
        float top = 4.0F * density;
        for (String row : ROWS) {
            float left = (width - row.length() * keyWidth) / 2.0F;
            RectF[] keys = new RectF[row.length()];
            for (int i = 0; i < keys.length; i++) {
                keys[i] = new RectF(left + i * keyWidth, top, left + (i + 1) * keyWidth, top + rowHeight);
            }
            rows.add(keys);
            top += rowHeight;
        }
        RectF space = new RectF(2 * keyWidth, top, 8 * keyWidth, top + rowHeight);
        RectF enter = new RectF(8 * keyWidth, top, 10 * keyWidth, top + rowHeight);
        rows.add(new RectF[]{space, enter});
        // The keys' edges as KeyboardView.onDraw draws them for the theme's divider style, none pressed.
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        line.setColor(theme.dividerColor);
        line.setStrokeWidth(Math.max(1.0F, theme.dividerWidth * density));
        float outline = theme.outlineWidth * density / 2.0F;
        float half = line.getStrokeWidth() / 2.0F;
        for (int r = 0; r < rows.size(); r++) {
            RectF[] keys = rows.get(r);
            if (theme.dividerStyle == DividerStyle.HAIRLINE) {
                if (r > 0) {
                    canvas.drawLine(0, keys[0].top, width, keys[0].top, line);
                }
                if (keys[0].left > 0) {
                    canvas.drawLine(keys[0].left, keys[0].top, keys[0].left, keys[0].bottom, line);
                }
            }
            for (RectF key : keys) {
                if (theme.dividerStyle == DividerStyle.HAIRLINE && (key != keys[keys.length - 1] || key.right < width)) {
                    canvas.drawLine(key.right, key.top, key.right, key.bottom, line);
                } else if (theme.dividerStyle == DividerStyle.FILLED) {
                    // Letter and space keys take functionKeyFill, the others keyFill.
                    paint.setColor(key == enter ? theme.keyFill : theme.functionKeyFill);
                    canvas.drawRoundRect(new RectF(key.left + outline, key.top + outline, key.right - outline, key.bottom - outline), radius, radius, paint);
                } else if (theme.dividerStyle == DividerStyle.OUTLINED) {
                    float inset = outline + half;
                    canvas.drawRoundRect(new RectF(key.left + inset, key.top + inset, key.right - inset, key.bottom - inset), radius, radius, line);
                }
            }
        }
        if (theme.dividerStyle == DividerStyle.HAIRLINE) {
            canvas.drawLine(0, top + rowHeight - half, width, top + rowHeight - half, line);
        }
        for (int r = 0; r < ROWS.length; r++) {
            RectF[] keys = rows.get(r);
            for (int i = 0; i < keys.length; i++) {
                canvas.drawText(String.valueOf(ROWS[r].charAt(i)), keys[i].centerX(), keys[i].centerY() - (text.ascent() + text.descent()) / 2, text);
            }
        }
        // The space and return icons, tinted as the keyboard tints them (return takes the highlight).
        Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeJoin(Paint.Join.ROUND);
        stroke.setStrokeCap(Paint.Cap.ROUND);
        stroke.setStrokeWidth(1.5F * density);
        stroke.setColor(theme.colorFor(KeyboardLayer.SPACE_BAR, theme.hintColor));
        paint.setColor(stroke.getColor());
        IconRenderer.drawIcon(canvas, "space", space.centerX(), space.centerY(), Math.min(space.width() * 0.45F, 40.0F * density), stroke, paint);
        stroke.setColor(theme.colorFor(KeyboardLayer.ENTER, theme.hintColor));
        paint.setColor(stroke.getColor());
        IconRenderer.drawIcon(canvas, "enter", enter.centerX(), enter.centerY(), Math.min(enter.height() * 0.42F, 22.0F * density), stroke, paint);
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
