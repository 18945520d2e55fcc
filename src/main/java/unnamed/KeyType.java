package unnamed;

/**
 * What a key does: type a character, shift, delete, enter, space, switch language or layer,
 * open the emoji panel, or run a named action. Implementations compare by value.
 */
public interface KeyType {
    Object Companion = new Object();
}
