/*
 * Paints the whole canvas in fillColor, then two thin strips in lineColor at its top and bottom
 * edges.
 */
package unnamed;

import android.graphics.Paint;

/** Draws the band between language rows: filled with fillColor, a hairline in lineColor along each edge. */
public final class SeparatorDrawLambda implements UnaryFunction {
    public final long lineColor;
    public final long fillColor;

    public SeparatorDrawLambda(long lineColor, long fillColor) {
        this.lineColor = lineColor;
        this.fillColor = fillColor;
    }

    @Override
    public Object invoke(Object scopeArg) {
        CanvasScope scope = (CanvasScope) scopeArg;
        long size = scope.size();
        // The size long packs two floats' bits: width in the high 32 bits and height in the low
        // 32.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        Paint paint = new Paint();
        paint.setColor(TransformValue.toArgb(fillColor));
        scope.canvas().nativeCanvas.drawRect(0.0F, 0.0F, width, height, paint);
        // The line is half the density thick but never under one pixel. Density 3.0 gives 1.5 px;
        // density 1.0 gives 1 px rather than 0.5.
        float hairline = Math.max(1.0F, scope.getDensity() / 2);
        paint.setColor(TransformValue.toArgb(lineColor));
        scope.canvas().nativeCanvas.drawRect(0.0F, 0.0F, width, hairline, paint);
        // This strip runs from height - hairline to height, so both lines lie inside the band.
        // They are drawn after the fill, so the fill doesn't cover them.
        scope.canvas().nativeCanvas.drawRect(0.0F, height - hairline, width, height, paint);
        return Unit.INSTANCE;
    }
}
