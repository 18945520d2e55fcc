// Stand-in for Compose UI's DrawScope as used to draw images.
package unnamed;

/** A draw scope: its size and image drawing. */
public abstract class DrawingScope {
    public abstract long getSize();

    public abstract Canvas getCanvas();

    /** drawImage(image, srcSize, dstSize, alpha, filter, quality) with Kotlin's default mask. */
    public static void drawImageDefault(DrawingScope scope, BitmapImage image, long srcSize, long dstSize, float alpha, ComposeColorFilter filter, int filterQuality, int mask) {
        android.graphics.Canvas canvas = scope.getCanvas().nativeCanvas;
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setAlpha(Math.round(255 * alpha));
        paint.setFilterBitmap(filterQuality != 0);
        if (filter != null) {
            paint.setColorFilter(filter.nativeFilter);
        }
        android.graphics.Rect src = new android.graphics.Rect(0, 0, (int) (srcSize >> 32), (int) srcSize);
        android.graphics.Rect dst = new android.graphics.Rect(0, 0, (int) (dstSize >> 32), (int) dstSize);
        canvas.drawBitmap(image.bitmap, src, dst, paint);
    }
}
