// Stand-in for Compose foundation's Row/Column/Box measure policies: which Android group lays the children out.
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Measure policy of a row, column or box. A row or column becomes a LinearLayout (spacing from
 * the arrangement shows as transparent dividers), a box a FrameLayout.
 */
public class LayoutPolicy implements GroupPolicy {
    public static final int COLUMN = 0;
    public static final int ROW = 1;
    public static final int BOX = 2;

    public final int kind;
    public final ColumnArrangement arrangement;
    /** Android gravity of the children across the main axis (box: of the content). */
    public final int crossGravity;
    public final boolean propagateMinConstraints;

    public LayoutPolicy(int kind, ColumnArrangement arrangement, int crossGravity, boolean propagateMinConstraints) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.crossGravity = crossGravity;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public ViewGroup createGroup(Context context) {
        if (kind == BOX) {
            int contentGravity = crossGravity;
            // Children without an alignment of their own sit by the box's content alignment.
            return new FrameLayout(context) {
                @Override
                protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                    for (int i = 0; i < getChildCount(); i++) {
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getChildAt(i).getLayoutParams();
                        if (lp.gravity == Gravity.NO_GRAVITY || lp.gravity == -1) {
                            lp.gravity = contentGravity;
                        }
                    }
                    super.onLayout(changed, left, top, right, bottom);
                }
            };
        }
        LinearLayout linear = new LinearLayout(context);
        linear.setOrientation(kind == ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        int main = arrangement != null ? arrangement.gravity : Gravity.START;
        boolean end = main == Gravity.END || main == Gravity.BOTTOM;
        boolean centre = (main & Gravity.CENTER) != 0 && !end && main != Gravity.TOP && main != Gravity.START;
        if (kind == COLUMN) {
            main = centre ? Gravity.CENTER_VERTICAL : end ? Gravity.BOTTOM : Gravity.TOP;
        } else {
            main = centre ? Gravity.CENTER_HORIZONTAL : end ? Gravity.END : Gravity.START;
        }
        linear.setGravity(main | crossGravity);
        if (arrangement != null && arrangement.spacing > 0) {
            int px = Math.round(arrangement.spacing * context.getResources().getDisplayMetrics().density);
            GradientDrawable gap = new GradientDrawable();
            gap.setColor(0);
            gap.setSize(px, px);
            linear.setDividerDrawable(gap);
            linear.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
        return linear;
    }

    /** The Android gravity of an alignment object; fallback when it is null or of another kind. */
    public static int gravityOf(Object alignment, int fallback) {
        if (alignment instanceof BoxAlignment box) {
            return box.gravity();
        }
        if (alignment instanceof HorizontalAlignment horizontal) {
            return horizontal.gravity();
        }
        if (alignment instanceof RowAlignment row) {
            return row.gravity();
        }
        if (alignment instanceof VerticalBias vertical) {
            return vertical.bias < 0 ? Gravity.TOP : vertical.bias > 0 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        }
        return fallback;
    }

    /**
     * Opens a layout node with the given policy and modifier, as the inlined Layout code does;
     * the caller emits the children and closes it with composer.end(true).
     */
    public static void openNode(ComposerImpl composer, Object policy, Modifier modifier) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeConstructors.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(CandidateSource.setMeasurePolicy, composer, policy);
        Updater.set(CandidateSource.setModifier, composer, modifier == null ? BaseModifier.INSTANCE : modifier);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LayoutPolicy p && p.kind == kind && p.crossGravity == crossGravity
                && p.propagateMinConstraints == propagateMinConstraints && java.util.Objects.equals(p.arrangement, arrangement);
    }

    @Override
    public int hashCode() {
        return (kind * 31 + crossGravity) * 31 + java.util.Objects.hashCode(arrangement);
    }
}
