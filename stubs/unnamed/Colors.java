// Stand-in for Compose UI's Color companion constants.
package unnamed;

/** Colour constants. */
public final class Colors {
    public static final long unspecified = TransformValue.UNSPECIFIED;

    private Colors() {
    }
}
