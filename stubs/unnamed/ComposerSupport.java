// Stand-in for Compose's composer keys (the "reference" data key of rememberCompositionContext).
package unnamed;

/** Data keys of the composer's own groups. */
public final class ComposerSupport {
    /** Data key of the group that holds a remembered composition context. */
    public static final Object reference = new Object() {
        @Override
        public String toString() {
            return "reference";
        }
    };

    private ComposerSupport() {
    }
}
