// Stand-in for an obfuscated Compose internal.
package unnamed;

/** Semantics property keys (ActionFunction/DispatchFunction); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public final class SemanticsProperties {
    public static final SemanticsPropertyKey stateDescription = new SemanticsPropertyKey();
    public static final SemanticsPropertyKey disabled = new SemanticsPropertyKey();
    public static final SemanticsPropertyKey K = new SemanticsPropertyKey();
    public static final SemanticsPropertyKey toggleableState = new SemanticsPropertyKey();

    private SemanticsProperties() {}
}
