// Stand-in for Compose's TextInputSession: the link between a text field and platform text input.
package unnamed;

/**
 * A started text-input session of a text field. Fields are EditText views here, which talk to
 * the IME themselves, so the session only records the latest value the field was given while it
 * is the service's current session.
 */
public final class InputSession {
    public final TextInputService service;
    public final PlatformInput platformInput;
    public Object lastValue;

    public InputSession(TextInputService service, PlatformInput platformInput) {
        this.service = service;
        this.platformInput = platformInput;
    }

    public boolean isOpen() {
        return service.currentSession.get() == this;
    }

    /** The field's value changed from oldValue to newValue (oldValue may be null). */
    public void update(Object oldValue, Object newValue) {
        if (isOpen()) {
            lastValue = newValue;
        }
    }
}
