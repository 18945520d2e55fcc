// Stand-in for Compose UI's SubcomposeLayout side-effect lambda (forces a remeasure of the layout state).
package unnamed;

/** Kind 16: the subcompose state's after-composition refresh; SubcomposeLayoutState keeps no state, so there is nothing to refresh. */
public final class LayoutAction implements Action {
    public final Object state;
    public final byte kind;

    public LayoutAction(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
