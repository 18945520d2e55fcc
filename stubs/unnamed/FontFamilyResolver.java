// Stand-in for Compose UI's FontFamily.Resolver: resolves font families (TextView picks typefaces itself here).
package unnamed;

/** The font family resolver a text layout spec carries. */
public class FontFamilyResolver {
}
