// Stand-in for Compose foundation's BoxMeasurePolicy.
package unnamed;

/** A box's LayoutPolicy: children stacked, placed by the content alignment. */
public final class BoxPolicy extends LayoutPolicy {
    public BoxPolicy(int contentGravity, boolean propagateMinConstraints) {
        super(BOX, null, contentGravity, propagateMinConstraints);
    }
}
