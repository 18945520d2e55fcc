// Stand-in for Compose UI's ComposeUiNode companion and Alignment constants: node setters and default alignments.
package unnamed;

/**
 * The layout-node setters under every name the inlined Layout calls use, the alignments passed
 * to row and box policies, and the text content data type.
 */
public final class CandidateSource {
    public static final NodeSetterKey setMeasurePolicy = new NodeSetterKey(NodeSetterKey.MEASURE_POLICY);
    public static final NodeSetterKey SET_POLICY = setMeasurePolicy;
    public static final NodeSetterKey SET_ALIGNMENT = setMeasurePolicy;
    public static final NodeSetterKey SET_PAINTER = setMeasurePolicy;
    public static final NodeSetterKey setLocalMap = new NodeSetterKey(NodeSetterKey.LOCAL_MAP);
    public static final NodeSetterKey setLocals = setLocalMap;
    public static final NodeSetterKey SET_LOCALS = setLocalMap;
    public static final NodeSetterKey SET_SCROLL_STATE = setLocalMap;
    public static final NodeSetterKey SET_LAYOUT = setLocalMap;
    public static final NodeSetterKey setCompositeKeyHash = new NodeSetterKey(NodeSetterKey.COMPOSITE_KEY_HASH);
    public static final NodeSetterKey SET_KEY_HASH = setCompositeKeyHash;
    public static final NodeSetterKey SET_ID = setCompositeKeyHash;
    public static final NodeSetterKey SET_KEY = setCompositeKeyHash;
    public static final NodeSetterKey setModifier = new NodeSetterKey(NodeSetterKey.MODIFIER);
    public static final NodeSetterKey SET_MODIFIER = setModifier;

    public static final BoxAlignment topStart = new BoxAlignment(-1.0F, -1.0F);
    public static final BoxAlignment center = new BoxAlignment(0.0F, 0.0F);
    public static final BoxAlignment BOX_ALIGNMENT = topStart;
    public static final BoxAlignment DEFAULT_ALIGN = topStart;
    public static final RowAlignment top = new RowAlignment(-1.0F);
    public static final RowAlignment centerVertically = new RowAlignment(0.0F);

    /** ContentDataType.Text, reported in a text field's semantics. */
    public static final DataTypeValue textType = new DataTypeValue(1);

    /** The empty provided-locals map a modifier-local provider starts with. */
    public static final CandidateSource DEFAULT = new CandidateSource();

    private CandidateSource() {
    }

    /**
     * The restartable body that ComposableContentLambda re-runs. No caller ever builds such a
     * lambda, so there is no content to emit.
     */
    public void render(boolean enabled, Modifier2 modifier, ChainableModifier padding, ComponentColors colors, ComponentOption shape, float elevation, float spacing, ComposerImpl composer, int changed, int kind) {
    }
}
