/*
 * A key-type marker for the enter key, reached only through INSTANCE.
 */
package unnamed;

/** The enter key ("t": "enter"). */
public final class EnterKeyType implements KeyType {
    public static final EnterKeyType INSTANCE = new EnterKeyType();

    private EnterKeyType() {
    }

    @Override
    public String toString() {
        return "Enter";
    }
}
