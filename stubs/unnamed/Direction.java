// Stand-in for Compose UI's ResolvedTextDirection.
package unnamed;

/** The resolved direction of a piece of text. */
public enum Direction {
    Ltr, Rtl
}
