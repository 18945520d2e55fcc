package unnamed;

import java.io.IOException;

/** A downloaded pack that fails its checksum or does not match the manifest entry. */
public final class PackInstallException extends IOException {
    public PackInstallException(String message) {
        super(message);
    }
}
