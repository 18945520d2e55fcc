// Stand-in for Compose's DisposableEffectResult built by onDispose.
package unnamed;

/** A DisposableEffect result; invoke runs its disposal. Kind 1: onDispose with nothing to undo. */
public final class EffectResult implements Action {
    public final byte kind;

    public EffectResult(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                // The effect set nothing up that needs undoing.
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("EffectResult kind " + kind);
        }
    }
}
