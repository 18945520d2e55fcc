package unnamed;

/** A downloaded update that cannot be installed (its hash does not match the published one). */
public final class UpdateException extends Exception {
    public UpdateException(String message) {
        super(message);
    }
}
