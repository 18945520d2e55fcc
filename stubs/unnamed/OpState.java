// Stand-in for a context argument of a Compose change-list operation.
package unnamed;

/** The remember bookkeeping an operation may update. */
public interface OpState {
}
