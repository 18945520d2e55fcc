// Stand-in for material3's LocalTypography.
package unnamed;

/** The composition local of the material type scale; defaults to the baseline scale. */
public final class TypographyLocal {
    public static final CompositionKey KEY = LocalValues.createStatic(TypographyValues::new);

    private TypographyLocal() {
    }
}
