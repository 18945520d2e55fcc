// Stand-in for Compose's TextRange companion: the packed empty range at offset 0.
package unnamed;

/** Holds the packed range 0..0. */
public final class TextRanges {
    public static final long ZERO = 0L;

    private TextRanges() {}
}
