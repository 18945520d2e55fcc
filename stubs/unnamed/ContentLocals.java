// Stand-in for material3's LocalContentColor.
package unnamed;

/** The content colour local; black by default. */
public final class ContentLocals {
    public static final CompositionKey LOCAL_COLOR = LocalValues.createStatic(() -> new TransformValue(TransformValue.BLACK));

    private ContentLocals() {
    }
}
