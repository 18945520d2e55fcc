// Stand-in for a layout scope receiver handed to a slot lambda.
package unnamed;

/** A scope receiver; the slot only passes it on. */
public interface ColumnScope {
}
