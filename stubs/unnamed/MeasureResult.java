// Stand-in for Compose UI's MeasureResult as returned by a layout modifier.
package unnamed;

/** A measured size with its placement. */
public interface MeasureResult extends MeasureOutcome {
}
