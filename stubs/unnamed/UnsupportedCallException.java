// Stand-in for an UnsupportedOperationException thrown with a code.
package unnamed;

/** A call the receiver does not support; code says which. */
public final class UnsupportedCallException extends UnsupportedOperationException {
    public final int code;

    public UnsupportedCallException(int code) {
        super("Unsupported operation (" + code + ")");
        this.code = code;
    }
}
