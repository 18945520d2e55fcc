/*
 * A mutable box around one int, printed with its value and its identity hash in hex.
 */
package unnamed;

public final class IntRef {
    /**
     * The referenced {@code int} value.
     */
    public int element = 0;

    @Override
    public final String toString() {
        int element = this.element;
        int hashCode = hashCode();
        Chars2.checkRadix(16);
        // The hash prints in base 16, so a hash code of 255 appears as "ff".
        String hex = Integer.toString(hashCode, 16);
        return "IntRef(element = " + element + ")@" + hex;
    }
}
