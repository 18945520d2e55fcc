// Stand-in for the default link styles of Compose text.
package unnamed;

/** The default link styles (none). */
public final class StyleRegistry {
    public static final StyleSet registry = new StyleSet(null, null, null, null);

    private StyleRegistry() {}
}
