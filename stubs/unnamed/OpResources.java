// Stand-in for a context argument of a Compose change-list operation.
package unnamed;

/** Where an operation reports a failure. */
public interface OpResources {
}
