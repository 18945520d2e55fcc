// Stand-in for Kotlin's reflection factory singleton (no kotlin-reflect here).
package unnamed;

/** The reflection factory; callable references render without reflection. */
public final class ToolbarHelpers {
    public static final ToolbarHelpers INSTANCE = new ToolbarHelpers();

    private ToolbarHelpers() {
    }
}
