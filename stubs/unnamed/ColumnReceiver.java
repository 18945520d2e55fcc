// Stand-in for Compose foundation's ColumnScope (ColumnScopeInstance): the receiver of column content.
package unnamed;

/** The column scope handed to column content lambdas. */
public final class ColumnReceiver implements AboutState {
    public static final ColumnReceiver INSTANCE = new ColumnReceiver();

    private ColumnReceiver() {
    }
}
