// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A semantics action key (ActionFunction); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public final class SemanticsActions {
    public static final SemanticsPropertyKey setProgress = new SemanticsPropertyKey();

    private SemanticsActions() {}
}
