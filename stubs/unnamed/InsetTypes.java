// Stand-in for Compose foundation's WindowInsets kinds.
package unnamed;

/** The window inset kinds, by WindowInsetsCompat.Type bit. */
public final class InsetTypes {
    public static final InsetType statusBars = new InsetType("statusBars", 1);
    public static final InsetType navigationBars = new InsetType("navigationBars", 2);
    public static final InsetType captionBar = new InsetType("captionBar", 4);
    public static final InsetType ime = new InsetType("ime", 8);
    public static final InsetType systemGestures = new InsetType("systemGestures", 16);
    public static final InsetType mandatorySystemGestures = new InsetType("mandatorySystemGestures", 32);
    public static final InsetType tappableElement = new InsetType("tappableElement", 64);
    public static final InsetType displayCutout = new InsetType("displayCutout", 128);
    /**
     * Mask 0 names no inset type; Compose reads waterfall from the display cutout's waterfall
     * insets instead.
     */
    public static final InsetType waterfall = new InsetType("waterfall", 0);

    private InsetTypes() {
    }
}
