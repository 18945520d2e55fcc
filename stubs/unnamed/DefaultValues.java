// Stand-in for a composition-local fallback value.
package unnamed;

/** The fallback default of DefaultProvider kind 16. */
public final class DefaultValues {
    public static final DefaultValues FALLBACK = new DefaultValues();

    private DefaultValues() {
    }
}
