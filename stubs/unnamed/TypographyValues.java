// Stand-in for material3's Typography: the text styles of the type scale that the settings use.
package unnamed;

/** Material type scale (baseline sizes in sp; titles medium weight). */
public final class TypographyValues {
    public final TextStyleSpec titleLarge;
    public final TextStyleSpec titleMedium;
    public final TextStyleSpec bodyLarge;
    public final TextStyleSpec bodyMedium;
    public final TextStyleSpec bodySmall;

    public TypographyValues() {
        titleLarge = TextStyleSpec.of(22.0F, null);
        titleMedium = TextStyleSpec.of(16.0F, FontWeight.SemiBold);
        bodyLarge = TextStyleSpec.of(16.0F, null);
        bodyMedium = TextStyleSpec.of(14.0F, null);
        bodySmall = TextStyleSpec.of(12.0F, null);
    }
}
