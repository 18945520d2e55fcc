// Stand-in for Compose UI's owner callback lambda (kind 7: drops the owner's handle).
package unnamed;

/** Kind 7: disposes and clears the owner's handle. */
public final class OwnerCallback implements Action {
    public final HandleOwner owner;
    public final byte kind;

    public OwnerCallback(HandleOwner owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Handle handle = owner.handle;
        if (handle != null) {
            handle.dispose();
            owner.handle = null;
        }
        return Unit.INSTANCE;
    }
}
