// Stand-in for Compose foundation's RowScope (RowScopeInstance): the receiver of row content.
package unnamed;

/** The row scope; weight() gives a child a share of the row's free width. */
public final class ConfirmDialogState {
    public static final ConfirmDialogState INSTANCE = new ConfirmDialogState();

    private ConfirmDialogState() {
    }

    public static Modifier weight(ConfirmDialogState scope, float weight) {
        if (!(weight > 0.0F)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        return new WeightModifier(Math.min(weight, Float.MAX_VALUE), true);
    }
}
