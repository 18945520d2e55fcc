/*
 * Chooses a platform-specific TypefaceCompatImpl once, by SDK level: the API 31 one from 31 up,
 * the API 29 one from 29 up, and the API 21 one otherwise. findFont finds a Typeface's font by
 * shaping with TypefaceShaper.shapeSample, reusing one static Paint that is created on first use.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.os.Build;
import android.os.Trace;

public abstract class TypefaceCompat {
    public static TypefaceCompatImpl impl;
    public static Paint cachePaint;

    static {
        String sectionName = StringResources.traceSectionName("TypefaceCompat static init");
        Trace.beginSection(sectionName);
        if (Build.VERSION.SDK_INT >= 31) {
            impl = new TypefaceCompatApi31Impl();
        } else if (Build.VERSION.SDK_INT >= 29) {
            impl = new TypefaceCompatApi29Impl();
        } else {
            impl = new TypefaceCompatApi21Impl();
        }
        new TypefaceCache((byte) 2);
        cachePaint = null;
        Trace.endSection();
    }

    public static Font findFont(Typeface typeface) {
        Paint paint = cachePaint;
        if (paint == null) {
            paint = new Paint();
            cachePaint = paint;
        }
        // The shared paint is set to size 10 and the given typeface before each shaping. A result
        // with no glyphs has no font to report, so the method returns null.
        paint.setTextSize(10.0f);
        cachePaint.setTypeface(typeface);
        PositionedGlyphs glyphs = TypefaceShaper.shapeSample(cachePaint);
        if (glyphs.glyphCount() == 0) {
            return null;
        }
        return InstallerFlags.firstFont(glyphs);
    }
}
