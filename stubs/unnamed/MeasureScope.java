// Stand-in for Compose UI's IntrinsicMeasureScope.
package unnamed;

/** The receiver of intrinsic measurements; it can resolve a layout like a measure scope. */
public interface MeasureScope extends StyleResolver {
}
