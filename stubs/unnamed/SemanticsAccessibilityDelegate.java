// Stand-in for Compose's accessibility delegate as the bounds comparator's owner.
package unnamed;

/** The accessibility delegate that sorts semantics entries with a RectOrderComparator. */
public final class SemanticsAccessibilityDelegate {
}
