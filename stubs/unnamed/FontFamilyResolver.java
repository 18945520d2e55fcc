// Stand-in for Compose UI's FontFamily.Resolver: resolves a family to an Android Typeface.
package unnamed;

import android.graphics.Typeface;

/** Resolves font families to typefaces. */
public class FontFamilyResolver {
    public Typeface resolve(FontFamily family, FontWeight weight, int style) {
        int s = (weight != null && weight.weight >= 600 ? Typeface.BOLD : 0) | (style == 1 ? Typeface.ITALIC : 0);
        return Typeface.create(family == null || family.name == null ? null : family.name, s);
    }
}
