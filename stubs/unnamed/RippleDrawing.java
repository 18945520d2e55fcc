// Stand-in for material3's LinearProgressIndicator segment drawing.
package unnamed;

import android.graphics.Paint;

/** Draws the part start..end (fractions of the width) of a progress track across the middle of the scope. */
public final class RippleDrawing {
    private RippleDrawing() {
    }

    public static void drawSegment(CanvasScope scope, float start, float end, long color, float strokeWidth, int reverse) {
        long size = scope.size();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float y = Float.intBitsToFloat((int) size) / 2.0F;
        float from = start * width;
        float to = end * width;
        if (reverse != 0) {
            from = width - from;
            to = width - to;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(TransformValue.toArgb(color));
        paint.setStrokeWidth(strokeWidth);
        scope.canvas().nativeCanvas.drawLine(from, y, to, y, paint);
    }
}
