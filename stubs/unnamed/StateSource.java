// Stand-in for Compose's Interaction marker interface.
package unnamed;

/** An interaction emitted to an interaction source. */
public interface StateSource {
}
