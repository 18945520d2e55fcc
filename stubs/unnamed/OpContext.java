// Stand-in for a context argument of a Compose change-list operation.
package unnamed;

/** The slot table an operation may read. */
public interface OpContext {
}
