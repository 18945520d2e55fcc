package unnamed;

import java.io.IOException;

/** The pack manifest's signature does not verify against the built-in key; the manifest is refused. */
public final class ManifestVerificationException extends IOException {
    public ManifestVerificationException(String message) {
        super(message);
    }
}
