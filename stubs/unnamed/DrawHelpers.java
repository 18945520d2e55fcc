// Stand-in for material3's slider track drawing: a rounded line between two packed offsets.
package unnamed;

import android.graphics.Paint;

/** Draws one track segment. */
public final class DrawHelpers {
    public static final DrawHelpers INSTANCE = new DrawHelpers();

    private DrawHelpers() {
    }

    /**
     * A line from start to end (packed offsets) of the given colour and thickness; the line's
     * ends are rounded by the corner radius when it is positive.
     */
    public static void drawLine(CanvasScope scope, Orientation orientation, long start, long end, long color, float thickness, float cornerRadius) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(TransformValue.toArgb(color));
        paint.setStrokeWidth(thickness);
        paint.setStrokeCap(cornerRadius > 0 ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        scope.canvas().nativeCanvas.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end), paint);
    }
}
