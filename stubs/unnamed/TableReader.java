// Stand-in for the slot writer a change-list operation may edit.
package unnamed;

/** The slot table side of a change-list operation. */
public interface TableReader {
}
