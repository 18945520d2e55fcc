// Stand-in for a Kotlin object used as DefaultProvider kind 19's value.
package unnamed;

/** A shared "no value" object. */
public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }
}
