// Stand-in for Compose UI's Measurable: something measured under packed constraints.
package unnamed;

/** A measurable child: its intrinsic sizes and a measure pass giving a placeable. */
public interface Constraints {
    default int minIntrinsicWidth(int height) {
        return 0;
    }

    default int maxIntrinsicWidth(int height) {
        return 0;
    }

    default int minIntrinsicHeight(int width) {
        return 0;
    }

    default int maxIntrinsicHeight(int width) {
        return 0;
    }

    default int minWidthAt(int height) {
        return minIntrinsicWidth(height);
    }

    default int maxWidthAt(int height) {
        return maxIntrinsicWidth(height);
    }

    default int minIntrinsic(int height) {
        return minIntrinsicWidth(height);
    }

    default int maxIntrinsic(int height) {
        return maxIntrinsicWidth(height);
    }

    /** Data a parent reads from this child (row/column weight and alignment). */
    default Object getParentData() {
        return null;
    }

    Placeable measure(long constraints);
}
