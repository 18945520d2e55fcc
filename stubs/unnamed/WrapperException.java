// Stand-in for kotlinx.coroutines' DispatchException: a dispatcher's failure wrapping the real one.
package unnamed;

/** Thrown when dispatching failed; exception is the underlying failure. */
public final class WrapperException extends RuntimeException {
    public final Throwable exception;

    public WrapperException(Throwable exception) {
        super(exception);
        this.exception = exception;
    }
}
