// Stand-in for the composition local read by the material text field for its label spacing.
package unnamed;

/** The text field style local; by default its value is unspecified. */
public final class LocalContent {
    public static final CompositionKey KEY = LocalValues.createStatic(() -> new ThemeState(new ThemeState.Colors(new TransformValue(TransformValue.UNSPECIFIED))));

    private LocalContent() {
    }
}
