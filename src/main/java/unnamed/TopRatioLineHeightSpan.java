/*
 * Android LineHeightSpan that forces each line to a fixed pixel height, the ceiling of topRatio,
 * by moving ascent and descent in the font metrics. It computes ascent and descent for ordinary,
 * first and last lines and caches them in fields. While firstAscent holds a computed value, later
 * calls reuse them. verticalRatio splits the added or removed height between top and bottom.
 * trimFirstLineTop and trimLastLineBottom keep the font's own top on the first line and bottom on
 * the last, and trimMode changes how shrinking lines are handled.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class TopRatioLineHeightSpan implements LineHeightSpan {

    public final float topRatio;
    public final int flags;
    public final boolean trimFirstLineTop;
    public final boolean trimLastLineBottom;
    public final float verticalRatio;
    public final int trimMode;
    /**
     * Integer.MIN_VALUE in these four fields marks them as not yet computed.
     */
    public int firstAscent;
    public int ascent;
    public int descent;
    public int lastDescent;
    /**
     * How far the computed first-line ascent sits above fm.ascent, and how far the last-line
     * descent sits below fm.descent.
     */
    public int firstAscentDiff;
    public int lastDescentDiff;

    public TopRatioLineHeightSpan(float topRatio, int flags, boolean trimFirstLineTop, boolean trimLastLineBottom, float verticalRatio, int trimMode) {
        this.topRatio = topRatio;
        this.flags = flags;
        this.trimFirstLineTop = trimFirstLineTop;
        this.trimLastLineBottom = trimLastLineBottom;
        this.verticalRatio = verticalRatio;
        this.trimMode = trimMode;
        this.firstAscent = Integer.MIN_VALUE;
        this.ascent = Integer.MIN_VALUE;
        this.descent = Integer.MIN_VALUE;
        this.lastDescent = Integer.MIN_VALUE;
        boolean inRange = false;
        // verticalRatio must lie in [0, 1] or be exactly -1, which later means a ratio taken from
        // the font's own ascent. Any other value reaches ArgumentErrors.raise.
        if (0.0f <= verticalRatio && verticalRatio <= 1.0f) {
            inRange = true;
        }
        if (inRange || verticalRatio == -1.0f) {
            return;
        }
        ArgumentErrors.raise("topRatio should be in [0..1] range or -1");
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        // Metrics with zero or negative height are left unchanged.
        if (fm.descent - fm.ascent <= 0) {
            return;
        }
        // A line start of 0 marks the first line, and an end equal to flags marks the last.
        boolean isFirstLine = start == 0;
        boolean isLastLine = end == this.flags;
        int mode = this.trimMode;
        boolean trimBottom = this.trimLastLineBottom;
        boolean trimTop = this.trimFirstLineTop;
        // A single line that is both first and last, with both trims on, is left untouched unless
        // trimMode is 2.
        if (isFirstLine && isLastLine && trimTop && trimBottom && mode != 2) {
            return;
        }
        if (this.firstAscent == Integer.MIN_VALUE) {
            // The target height is topRatio rounded up, so 20.3 gives 21. With fm ascent -16 and
            // descent 4 the font height is 20, so extra is 1.
            int targetHeight = (int) ((float) Math.ceil(this.topRatio));
            int extra = targetHeight - (fm.descent - fm.ascent);
            // In mode 1, a font already at or above the target height keeps its own metrics for
            // every line.
            if (mode == 1 && extra <= 0) {
                int currentAscent = fm.ascent;
                this.ascent = currentAscent;
                int currentDescent = fm.descent;
                this.descent = currentDescent;
                this.firstAscent = currentAscent;
                this.lastDescent = currentDescent;
                this.firstAscentDiff = 0;
                this.lastDescentDiff = 0;
            } else {
                float ratio = this.verticalRatio;
                // Ratio -1 uses the ascent's share of the font height: ascent -16 and descent 4
                // give 16/20 = 0.8.
                if (ratio == -1.0f) {
                    ratio = Math.abs((float) fm.ascent) / (fm.descent - fm.ascent);
                }
                // A growing line adds (1 - ratio) of the extra below, and a shrinking line applies
                // ratio of it. With extra 1 and ratio 0.8, ceil(0.2) is 1, so descent 4 becomes 5
                // and ascent becomes 5 - 21 = -16.
                int descentShift = extra <= 0
                            ? (int) ((float) Math.ceil(extra * ratio))
                            : (int) ((float) Math.ceil((1 - ratio) * extra));
                int newDescent = fm.descent + descentShift;
                this.descent = newDescent;
                int newAscent = newDescent - targetHeight;
                this.ascent = newAscent;
                // A shrinking line in a nonzero mode sets the first and last values only in mode
                // 2. There, trimming picks the tighter of the font and computed bounds, and no
                // trimming picks the looser.
                if (mode != 0 && extra < 0) {
                    if (mode == 2) {
                        int currentAscent = fm.ascent;
                        this.firstAscent = trimTop ? Math.max(currentAscent, newAscent) : Math.min(currentAscent, newAscent);
                        int currentDescent = fm.descent;
                        int computedDescent = this.descent;
                        this.lastDescent = trimBottom ? Math.min(currentDescent, computedDescent) : Math.max(currentDescent, computedDescent);
                        this.firstAscentDiff = 0;
                        this.lastDescentDiff = 0;
                    }
                } else {
                    // Otherwise, trims keep the font's own ascent on the first line and descent on
                    // the last, and the diffs record how far each bound was moved past the font.
                    if (trimTop) {
                        newAscent = fm.ascent;
                    }
                    this.firstAscent = newAscent;
                    if (trimBottom) {
                        newDescent = fm.descent;
                    }
                    this.lastDescent = newDescent;
                    this.firstAscentDiff = fm.ascent - newAscent;
                    this.lastDescentDiff = newDescent - fm.descent;
                }
            }
        }
        // First and last lines take their cached special values, and a line that is both gets
        // both.
        fm.ascent = isFirstLine ? this.firstAscent : this.ascent;
        fm.descent = isLastLine ? this.lastDescent : this.descent;
    }
}
