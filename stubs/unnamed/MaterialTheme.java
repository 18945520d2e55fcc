// Stand-in for material3's MaterialTheme composable.
package unnamed;

/** MaterialTheme(colorScheme, shapes, typography, content): provides the scheme and type scale to content. */
public final class MaterialTheme {
    private MaterialTheme() {
    }

    public static void theme(ColorScheme colorScheme, Object shapes, TypographyValues typography, ComposeLambda2 content, ComposerImpl composer, int changed) {
        composer.startRestartGroup(-2127166334);
        TypographyValues type = typography != null ? typography : (TypographyValues) TypographyLocal.KEY.getDefaultValue();
        ComposerImpl.provide(new ProvidedValue[]{ThemeColors.KEY.provides(colorScheme), TypographyLocal.KEY.provides(type)},
                content, composer, changed >> 6 & 0x70);
        composer.endRestartGroup();
    }
}
