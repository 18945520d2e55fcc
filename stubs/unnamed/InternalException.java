// Stand-in for an internal-error exception thrown by library code.
package unnamed;

/** Thrown where library code reaches a state it treats as an internal error. */
public final class InternalException extends RuntimeException {
}
