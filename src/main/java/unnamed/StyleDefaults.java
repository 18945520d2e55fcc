package unnamed;

public abstract class StyleDefaults {
    /**
     * Points at the shared ScrollState.INSTANCE; no new state is created.
     */
    public static final ScrollState DEFAULT = ScrollState.INSTANCE;
}
