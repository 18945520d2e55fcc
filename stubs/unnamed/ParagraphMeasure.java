// Stand-in for Compose's AndroidParagraphIntrinsics: measures one paragraph's intrinsic widths with a TextPaint.
package unnamed;

import android.text.TextPaint;

import java.util.List;

/** Intrinsic widths of one paragraph of text in pixels. */
public final class ParagraphMeasure implements TextIntrinsics {
    public final String text;
    public final TextFormat style;
    public final List spans;
    public final List placeholders;
    public final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    public ParagraphMeasure(String text, TextFormat style, List spans, List placeholders, ResourceLoader resourceLoader,
            ScreenDensity density, boolean containerOnly) {
        this.text = text;
        this.style = style;
        this.spans = spans;
        this.placeholders = placeholders;
        float sizeSp = style.spanFormat != null ? style.spanFormat.sizeSp(14f) : 14f;
        paint.setTextSize(density.dpToPx(sizeSp * density.fontScale));
        if (resourceLoader != null) {
            paint.setTypeface(resourceLoader.resolve(style.spanFormat));
        }
    }

    /**
     * The widest newline-separated line, measured as plain text with one paint; spans and
     * placeholders are ignored, while Compose's AndroidParagraphIntrinsics applies them before
     * measuring.
     */
    @Override
    public float getLineHeight() {
        float max = 0f;
        for (String line : text.split("\n", -1)) {
            max = Math.max(max, paint.measureText(line));
        }
        return max;
    }

    @Override
    public float getLineSpacing() {
        float max = 0f;
        for (String word : text.split("\\s+")) {
            max = Math.max(max, paint.measureText(word));
        }
        return max;
    }

    @Override
    public boolean hasOverflow() {
        return false;
    }
}
