// Stand-in for Compose UI's LocalContext: the composition local holding the Android Context.
package unnamed;

/** The Context and Configuration composition locals; ComposeContent provides both. */
public final class LocalContext {
    public static final CompositionKey context = LocalValues.createStatic(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    /** LocalConfiguration: the Configuration the content was composed with. */
    public static final CompositionKey KEY = LocalValues.createStatic(() -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    });

    private LocalContext() {
    }
}
