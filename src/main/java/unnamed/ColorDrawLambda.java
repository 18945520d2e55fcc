/*
 * Draws three rounded horizontal bars in the given color, filling the canvas width, with the first
 * at the top, the last at the bottom and one centred between them.
 */
package unnamed;

import android.graphics.Paint;

/** Draws the drag-handle glyph (kind 4): three 2 dp bars across the canvas, evenly spaced, in color. */
public final class ColorDrawLambda implements UnaryFunction {
    public final long color;
    public final byte kind;

    public ColorDrawLambda(long color, byte kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg) {
        if (kind != 4) {
            throw new IllegalStateException("ColorDrawLambda kind " + kind);
        }
        CanvasScope scope = (CanvasScope) scopeArg;
        // The size is packed into a long: the width's float bits in the high 32 bits and the
        // height's in the low 32.
        long size = scope.size();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        // 2 dp converted to pixels, so the bars keep the same physical thickness on any screen.
        float bar = 2.0F * scope.getDensity();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(TransformValue.toArgb(color));
        for (int i = 0; i < 3; i++) {
            // Spreads the bars over the free height: with height 20 and bar 4, the tops are 0, 8
            // and 16.
            float top = (height - bar) * i / 2.0F;
            // A corner radius of half the bar thickness gives each bar fully rounded ends.
            scope.canvas().nativeCanvas.drawRoundRect(0.0F, top, width, top + bar, bar / 2, bar / 2, paint);
        }
        return Unit.INSTANCE;
    }
}
