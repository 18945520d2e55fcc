/*
 * Action that returns a new TransformValue on every call. Kind 0 builds it from
 * FlowFactory.fromInt of a fixed number, and any other kind from TransformValue.DEFAULT. Zero and
 * One are shared instances of the two kinds.
 */
package unnamed;

public final class ValueFactory implements Action {
    public static final ValueFactory Zero = new ValueFactory((byte) 0);
    public static final ValueFactory One = new ValueFactory((byte) 1);
    public final byte kind;

    public ValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new TransformValue(FlowFactory.fromInt(1308617531));
            default:
                return new TransformValue(TransformValue.DEFAULT);
        }
    }
}
