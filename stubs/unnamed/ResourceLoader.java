// Stand-in for Compose's FontFamily.Resolver: resolves font families to typefaces.
package unnamed;

import android.graphics.Typeface;

/** Resolves the typeface of a text style. */
public interface ResourceLoader {
    Typeface resolve(TextStyleSpec style);
}
