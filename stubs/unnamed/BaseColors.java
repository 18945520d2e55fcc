// Stand-in for Compose material3's fixed base colours.
package unnamed;

/** Fixed colours used to blend disabled drag-handle lines. */
public final class BaseColors {
    /** Opaque white in the packed colour form. */
    public static final long base = TransformValue.fromArgb(0xFFFFFFFF);

    private BaseColors() {
    }
}
