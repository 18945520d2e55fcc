// Stand-in for a Kotlin object shared through the Constants interface.
package unnamed;

/** The one shared instance Constants.value names. */
public final class ConstantValue {
    public static final ConstantValue INSTANCE = new ConstantValue();

    private ConstantValue() {
    }
}
