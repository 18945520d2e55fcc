// Stand-in for an obfuscated Compose internal.
package unnamed;

/** Compose's PathNode base (RelativeHorizontalTo, RelativeQuadTo): flags mark curve (1) and quad (2) nodes. */
public abstract class he1 {
    public final int flags;

    public he1(int flags) {
        this.flags = flags;
    }
}
