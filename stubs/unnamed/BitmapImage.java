// Stand-in for Compose UI's AndroidImageBitmap: an ImageBitmap backed by an Android Bitmap.
package unnamed;

import android.graphics.Bitmap;

/** An image backed by an Android Bitmap. */
public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
