// Stand-in for Compose UI's ComposeUiNode setter lambdas (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier).
package unnamed;

/** The layout-node setters, one lambda class picked by kind (kind 17 is an unused empty composable block). */
public final class NodeSetterKey implements NodeSetter {
    public static final byte MEASURE_POLICY = 0;
    public static final byte LOCAL_MAP = 1;
    public static final byte COMPOSITE_KEY_HASH = 2;
    public static final byte MODIFIER = 3;

    public final byte kind;

    public NodeSetterKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object target, Object value) {
        Names node = (Names) target;
        switch (kind) {
            case MEASURE_POLICY -> node.measurePolicy = value;
            case LOCAL_MAP -> node.localMap = value;
            case COMPOSITE_KEY_HASH -> node.compositeKeyHash = (Integer) value;
            case MODIFIER -> node.modifier = value == null ? BaseModifier.INSTANCE : (Modifier) value;
            default -> throw new IllegalStateException("not a node setter: " + kind);
        }
    }
}
