package unnamed;

/**
 * These are the kinds of key, and ordinal() follows this declaration order.
 */
public enum KeyType {
    STANDARD,
    SPACE,
    DELETE,
    RETURN
}
