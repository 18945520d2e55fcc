// Stand-in for Compose's text measuring used by heightInLines: the heights of one and two lines of a style.
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

/** Measures line heights with a TextPaint. */
public final class StyleMeasurer {
    private StyleMeasurer() {}

    /** Width is one line's height and height two lines' height, in pixels (16 sp unless the style sets a size). */
    public static MeasurementResult measure(Style style, StyleResolver resolver, Measurements measurements, int flags, boolean singleLine) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        float sp = style != null && style.spec != null ? style.spec.sizeSp(16f) : 16f;
        paint.setTextSize(android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, sp,
                android.content.res.Resources.getSystem().getDisplayMetrics()));
        Paint.FontMetrics fm = paint.getFontMetrics();
        int line = Math.round(fm.descent - fm.ascent + fm.leading);
        return new MeasurementResult(new Measurement(line, line * 2));
    }
}
