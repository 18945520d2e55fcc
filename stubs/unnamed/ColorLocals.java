// Stand-in for the composition local of an overriding content colour.
package unnamed;

/** The override colour local; none is provided by default. */
public final class ColorLocals {
    public static final CompositionKey LOCAL_OVERRIDE = LocalValues.createStatic(() -> null);

    private ColorLocals() {
    }
}
