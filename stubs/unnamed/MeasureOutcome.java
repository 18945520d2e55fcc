// Stand-in for Compose UI's MeasureResult of a layout modifier.
package unnamed;

/** The size and placement of a measured layout. */
public interface MeasureOutcome {
}
