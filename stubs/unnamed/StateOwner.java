// Stand-in for the type of a local that ContinuationState keeps across a suspension.
package unnamed;

/** The owner saved in a suspended proceed call's frame (ContinuationState.owner). */
public interface StateOwner {
}
