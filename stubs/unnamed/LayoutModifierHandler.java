// Stand-in for Compose UI's LayoutModifierNode as a measurer of a wrapped measurable.
package unnamed;

/** Measures a wrapped measurable. */
public interface LayoutModifierHandler {
    Object measure(Object scope, Constraints measurable, long constraints);

    default int minIntrinsicWidth(Object scope, Constraints measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    default int maxIntrinsicWidth(Object scope, Constraints measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(Object scope, Constraints measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    default int maxIntrinsicHeight(Object scope, Constraints measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
