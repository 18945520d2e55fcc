// Stand-in for Compose UI's SubcomposeLayout default slot policy.
package unnamed;

/** The slot reuse policy of a subcompose layout (kind 14: keep no slots for reuse). */
public final class LayoutFlags {
    public final byte kind;

    public LayoutFlags(byte kind) {
        this.kind = kind;
    }
}
