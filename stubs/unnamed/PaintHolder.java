// Stand-in for Compose's AndroidPaint: the Compose Paint interface over an android.graphics.Paint.
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

/** Wraps an Android paint and sets it from Compose-style values. */
public final class PaintHolder {
    public final Paint paint;

    public PaintHolder(Paint paint) {
        this.paint = paint;
    }

    public void setColor(long color) {
        paint.setColor(TransformValue.toArgb(color));
    }

    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    public void setShader(Shader shader) {
        paint.setShader(shader);
    }

    /** 0 fill, 1 stroke. */
    public void setStyle(int style) {
        paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setStyleValue(int style) {
        setStyle(style);
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    /** 0 miter, 1 round, 2 bevel. */
    public void setStrokeJoin(int join) {
        paint.setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }

    /** 0 butt, 1 round, 2 square. */
    public void setStrokeCap(int cap) {
        paint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
    }
}
