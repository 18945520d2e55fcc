// Stand-in for material3's DividerDefaults and HorizontalDivider, plus a section header.
package unnamed;

/** Divider defaults (a hairline one unit thick), the divider and the section header. */
public final class Dividers {
    public static final int thickness = 1;

    private Dividers() {
    }

    /** HorizontalDivider: the settings hairline (ComponentHelpers.VerticalSpace). */
    public static void divider(Modifier modifier, ComposerImpl composer, int changed, int defaultMask) {
        ComponentHelpers.VerticalSpace(modifier, composer, changed, defaultMask);
    }

    /** A section header with an optional note (ComponentHelpers.TitleBlock). */
    public static void sectionHeader(String title, String note, ComposerImpl composer, int changed, int defaultMask) {
        ComponentHelpers.TitleBlock(title, note, composer, changed, defaultMask);
    }
}
