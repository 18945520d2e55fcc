// Stand-in for androidx.core's TypefaceCompat API 31 shaping helper.
package unnamed;

import android.graphics.Paint;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;

/** Shapes a probe text with the paint, to learn which font its typeface resolves to (API 31+). */
public final class TypefaceShaper {
    private TypefaceShaper() {
    }

    public static PositionedGlyphs shapeSample(Paint paint) {
        return TextRunShaper.shapeTextRun("a", 0, 1, 0, 1, 0f, 0f, false, paint);
    }
}
