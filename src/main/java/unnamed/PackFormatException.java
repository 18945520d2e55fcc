package unnamed;

import java.io.IOException;

/** A pack file whose container or header is malformed. */
public final class PackFormatException extends IOException {
    public PackFormatException(String message) {
        super(message);
    }
}
