/*
 * Unchecked IllegalArgumentException subtype, built with a message and optionally a cause.
 */
package unnamed;

public class InvalidArgumentError extends IllegalArgumentException {
    public InvalidArgumentError(String str) {
        super(str);
    }

    public InvalidArgumentError(String str, Throwable th) {
        super(str, th);
    }
}
