// Stand-in for Compose UI's empty semantics-node map.
package unnamed;

/** The shared empty node map. */
public final class SemanticsDefaults {
    public static final SemanticsNodeMap EMPTY_MAP = new SemanticsNodeMap(0);

    private SemanticsDefaults() {}
}
