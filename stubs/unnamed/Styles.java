// Stand-in for Compose's default text selection colours value.
package unnamed;

/** The default value DefaultProvider gives for its style local. */
public final class Styles {
    public static final StyleSet DEFAULT = StyleRegistry.registry;

    private Styles() {}
}
