package unnamed;

/**
 * Holds only the key passed to the superclass and drops every report.
 */
public final class NoOpErrorHandler extends s implements gt {
    // Ignores every reported exception.
    @Override
    public final void o(dt context, Throwable exception) {
    }

    public NoOpErrorHandler(ct key) {
        super(key);
    }
}
