// Stand-in for Compose UI's font resolver as read from a composition local.
package unnamed;

/** Resolves a text layout for a family, weight, letter spacing and style. */
public interface FontResolver {
    TextLayout resolve(FontFamily family, FontWeight weight, int letterSpacing, int style);
}
