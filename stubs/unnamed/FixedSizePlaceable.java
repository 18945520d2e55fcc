// Stand-in for Compose UI's intrinsic-size placeable (FixedSizeIntrinsicsPlaceable).
package unnamed;

/** A placeable of a fixed size, used only to answer intrinsic measurements. */
public final class FixedSizePlaceable extends Placeable {
    public final byte kind;

    public FixedSizePlaceable(int width, int height, byte kind) {
        this.width = width;
        this.height = height;
        this.kind = kind;
    }
}
