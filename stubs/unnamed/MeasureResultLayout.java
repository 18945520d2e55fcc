// Stand-in for Compose UI's MeasureResult of a style layout node.
package unnamed;

/** A measured size with its placement. */
public interface MeasureResultLayout extends MeasureResult {
}
