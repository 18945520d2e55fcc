// Stand-in for Compose's TextInputService: starts platform text input.
package unnamed;

/** Holds the platform input the sessions talk to. */
public final class TextInputService {
    public final PlatformInput platformInput;
    public final java.util.concurrent.atomic.AtomicReference<InputSession> currentSession = new java.util.concurrent.atomic.AtomicReference<>();

    public TextInputService(PlatformInput platformInput) {
        this.platformInput = platformInput;
    }
}
