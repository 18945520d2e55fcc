// Stand-in for a marker interface of Compose's slot-table "empty" value.
package unnamed;

/** Marks a sentinel object. */
public interface Pathway {
}
