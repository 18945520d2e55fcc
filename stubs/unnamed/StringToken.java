// Stand-in for a token value handed to the selection manager's token set.
package unnamed;

/** A token to remove. */
public final class StringToken {
    public final Object value;

    public StringToken(Object value) {
        this.value = value;
    }
}
