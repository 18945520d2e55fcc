/*
 * Drawable that fills a solid bar of fixed height in one paint color along the top edge of its
 * bounds, across the full width.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public final class ColorBarDrawable extends Drawable {
    public final float barHeight;
    public final Paint paint;

    /**
     * f is the bar height measured down from the top of the bounds; i is the fill color.
     */
    public ColorBarDrawable(float f, int i) {
        this.barHeight = f;
        Paint paint = new Paint();
        paint.setColor(i);
        this.paint = paint;
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.getClass();
        // With bounds top 10 and height 4 the bar spans y 10 to 14; the bottom of the bounds is
        // not used.
        canvas.drawRect(getBounds().left, getBounds().top, getBounds().right, this.barHeight + getBounds().top, this.paint);
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, since the paint's alpha and color filter can be changed.
        return -3;
    }

    @Override
    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
