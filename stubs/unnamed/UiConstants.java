// Stand-in for Compose UI's ComposeUiNode setters and default alignments, as one more name for them.
package unnamed;

/** The node setters and alignments under the names ComposeHelpers uses. */
public final class UiConstants {
    public static final NodeSetterKey setPolicy = CandidateSource.setMeasurePolicy;
    public static final NodeSetterKey setLocals = CandidateSource.setLocalMap;
    public static final NodeSetterKey setHash = CandidateSource.setCompositeKeyHash;
    public static final NodeSetterKey setModifier = CandidateSource.setModifier;
    public static final BoxAlignment center = CandidateSource.center;
    public static final RowAlignment centerVertically = new RowAlignment(0f);

    private UiConstants() {}
}
