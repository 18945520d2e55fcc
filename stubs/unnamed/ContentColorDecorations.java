// Stand-in for material3's content-colour decoration of a slot.
package unnamed;

/** Decoration helpers of material components. */
public final class ContentColorDecorations {
    private ContentColorDecorations() {
    }

    /**
     * Runs the slot content under content colour color. The view bridge has no content-colour
     * local: the content's views keep their own colours.
     */
    public static void provideContentColor(Object content, long color, ComposerImpl composer, int changed) {
        ((ComposeLambda2) content).invoke(composer, 0);
    }
}
