/*
 * Draws a whole bitmap scaled to fill the drawing area, with a settable alpha and an optional
 * color filter. The constructor packs the bitmap's width and height into one long (width in the
 * high 32 bits, height in the low 32) and uses it as both the source size and the intrinsic size.
 * drawContent rounds the scope's float size to whole pixels and passes it as the destination size.
 * equals, hashCode and toString cover the image, a fixed zero source offset, the source size and
 * the filter flag, but not alpha or the color filter.
 */
package unnamed;

public final class BitmapPainter extends PainterBase {

    public ComposeColorFilter colorFilter;
    public final BitmapImage image;
    public final long srcSize;
    public final boolean filterQuality;
    public final long size;
    public float alpha;

    public BitmapPainter(BitmapImage image) {
        // Example: a 200x100 bitmap packs to (200 << 32) | 100. The mask stops sign extension of
        // the height from overwriting the width half.
        long imageSize = ((long) image.bitmap.getWidth() << 32) | ((long) image.bitmap.getHeight() & 0xffffffffL);
        this.image = image;
        this.srcSize = imageSize;
        this.filterQuality = true;
        int imageWidth = image.bitmap.getWidth();
        int imageHeight = image.bitmap.getHeight();
        int srcWidth = (int) (this.srcSize >> 32);
        int srcHeight = (int) (this.srcSize & 0xffffffffL);
        // The requested source area must have non-negative sides and fit inside the bitmap;
        // otherwise construction fails with an IllegalArgumentException.
        if (srcWidth < 0 || srcHeight < 0 || srcWidth > imageWidth || srcHeight > imageHeight) {
            TransferCurve.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        this.size = this.srcSize;
        this.alpha = 1.0f;
    }

    @Override
    public final void applyAlpha(float f) {
        this.alpha = f;
    }

    @Override
    public final void applyColorFilter(ComposeColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public final long getIntrinsicSize() {
        return BaseInputState.intSizeToSize(this.size);
    }

    @Override
    public final void drawContent(DrawingScope drawScope) {
        // The scope size packs two float bit patterns, with width in the high half; a width of
        // 99.6 rounds to 100 pixels.
        int width = Math.round(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
        int height = Math.round(Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)));
        long dstSize = (long) width << 32 | (long) height & 0xffffffffL;
        float f = this.alpha;
        ComposeColorFilter colorFilter = this.colorFilter;
        // The boolean flag becomes the integer filter quality: 1 when set, 0 when not.
        int i = this.filterQuality ? 1 : 0;
        DrawingScope.drawImageDefault(
                drawScope,
                this.image,
                this.srcSize,
                dstSize,
                f,
                colorFilter,
                i,
                328
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitmapPainter)) {
            return false;
        }
        BitmapPainter painter = (BitmapPainter) other;
        if (!ObjectUtil.areEqual(this.image, painter.image)) {
            return false;
        }
        // Both painters share the same zero source offset, so this compares the constant with
        // itself.
        if (!IntOffsetUtil.offsetEquals(0L, 0L)) {
            return false;
        }
        if (!IntSizeUtil.sizeEquals(this.srcSize, painter.srcSize)) {
            return false;
        }
        if (!(this.filterQuality == painter.filterQuality)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The zero offset is folded into the hash so it lines up with the fields that equals
        // compares.
        int res = CommonUtils.combineHash(CommonUtils.combineHash(this.image.hashCode() * 31, 31, 0L), 31, this.srcSize);
        return Integer.hashCode(this.filterQuality ? 1 : 0) + res;
    }

    @Override
    public final String toString() {
        String s0 = IntOffsetUtil.offsetToString(0L);
        String s1 = IntSizeUtil.sizeToString(this.srcSize);
        // Only 0 or 1 can reach the chain below, so the printed quality is always "None" or "Low".
        int i = this.filterQuality ? 1 : 0;

        String str = (i == 0) ?
                "None" :
                ((i == 1) ?
                        "Low" :
                        ((i == 2) ?
                                "Medium" :
                                ((i == 3) ?
                                        "High" :
                                        "Unknown"
                                )
                        )
                );

        return "BitmapPainter(image=" + this.image + ", srcOffset=" + s0 + ", srcSize=" + s1 + ", filterQuality=" + str + ')';
    }
}
