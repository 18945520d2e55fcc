// Stand-in for Compose's ResolvedTextDirection.
package unnamed;

/** The resolved direction of a run of text. */
public enum TextDir {
    Ltr,
    Rtl
}
