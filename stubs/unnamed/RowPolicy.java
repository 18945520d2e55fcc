// Stand-in for material3's TextFieldMeasurePolicy: spacing, label alignment and padding of a text field row.
package unnamed;

/** How a text field lays out its slots: the horizontal gap, the label alignment and the content padding. */
public final class RowPolicy {
    public final boolean centered;
    public final float spacing;
    public final AlignRule alignRule;
    public final EdgePadding padding;

    public RowPolicy(boolean centered, float spacing, AlignRule alignRule, EdgePadding padding) {
        this.centered = centered;
        this.spacing = spacing;
        this.alignRule = alignRule;
        this.padding = padding;
    }

    /**
     * Top of a slot: centred in the row when the policy centres (or there is no label), else below the
     * top padding.
     */
    public static int verticalOffset(int unused, RowPolicy policy, int height, int topPadding, Placeable label, Placeable slot) {
        if (policy.centered || label == null) {
            return Math.round((height - slot.height) / 2.0F);
        }
        return Math.max(topPadding, label.height);
    }
}
