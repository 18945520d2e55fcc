// Stand-in for Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight).
package unnamed;

/** Gives the node a share of the row's or column's remaining space (LinearLayout weight). */
public final class WeightModifier implements Modifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void applyTo(Names node) {
        node.weight = weight;
    }
}
