package unnamed;

public abstract class StyleDefaults {
    /**
     * Points at the shared empty LocalValueMap.EMPTY; no new state is created.
     */
    public static final LocalValueMap DEFAULT = LocalValueMap.EMPTY;
}
