// Stand-in for a Kotlin when-mapping table ($EnumSwitchMapping$) read by SuggestionController's spring constructor.
package unnamed;

/** Enum ordinal to switch-case table; the spring constructor reads it but switches on nothing. */
public final class SpecMappings {
    public static final int[] ordinals = new int[0];

    private SpecMappings() {
    }
}
