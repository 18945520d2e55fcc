// Stand-in for an obfuscated Compose internal.
package unnamed;

/** Compose's PathNode base (RelativeHorizontalTo, RelativeQuadTo): flags mark curve (1) and quad (2) nodes. */
public abstract class PathNode {
    public final int flags;

    public PathNode(int flags) {
        this.flags = flags;
    }
}
