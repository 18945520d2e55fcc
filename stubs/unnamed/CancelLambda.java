// Stand-in for androidx.work's cancel-work operations (CancelWorkRunnable), run as a block.
package unnamed;

/** Kind 11: cancels the unique work named target on the work manager. */
public final class CancelLambda implements Action {
    public final Object target;
    public final Object owner;
    public final byte kind;

    public CancelLambda(Object target, Object owner, byte kind) {
        this.target = target;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                ((WorkController) owner).cancelUniqueWork((String) target);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CancelLambda kind " + kind);
        }
    }
}
