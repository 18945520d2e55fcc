// Stand-in for Compose's compositionLocalOf / staticCompositionLocalOf.
package unnamed;

/** Makes composition local keys; static and dynamic locals behave the same in the stand-in. */
public final class LocalValues {
    private LocalValues() {
    }

    public static CompositionKey createStatic(Action defaultFactory) {
        return new CompositionKey(defaultFactory);
    }
}
