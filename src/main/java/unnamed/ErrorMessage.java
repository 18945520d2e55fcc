package unnamed;

/** An installer failure reported back with its status message. */
public final class ErrorMessage extends Exception {
    public ErrorMessage(String message) {
        super(message);
    }
}
