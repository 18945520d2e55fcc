// Stand-in for material3's LocalShapes default factory.
package unnamed;

/** Default factory of StateLookup.STATE_KEY (kind 9): the Material 3 default ShapeScale. */
public final class KeyFactory implements Action {
    public final byte kind;

    public KeyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 9:
                return new ShapeScale();
            default:
                throw new IllegalStateException("KeyFactory kind " + kind);
        }
    }
}
