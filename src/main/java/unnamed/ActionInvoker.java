/*
 * Wraps a stored button and handler as a two-argument callback that, when invoked, calls the
 * button's content with the handler, the first argument cast to ComposerImpl, and fixed changed
 * flags, then returns Unit.
 */
package unnamed;

public final class ActionInvoker implements ComposeLambda2 {
    public final byte mode;
    public final ActionButton target;
    public final Action handler;

    public ActionInvoker(ActionButton target, Action handler, int arity, byte mode) {
        this.mode = mode;
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Action handler = this.handler;
        ActionButton target = this.target;
        ComposerImpl composer = (ComposerImpl) p1;
        ((Integer) p2).getClass();
        switch (mode) {
            case 0:
                // Both modes make the same call and return the shared Unit.INSTANCE value.
                target.content(handler, composer, Arguments.updateChangedFlags(7));
                return unit;
            default:
                target.content(handler, composer, Arguments.updateChangedFlags(7));
                return unit;
        }
    }
}
