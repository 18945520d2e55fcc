package unnamed;

/** A pack that cannot be installed (for instance a section whose hash does not match). */
public final class PackException extends RuntimeException {
    public PackException(String message) {
        super(message);
    }
}
