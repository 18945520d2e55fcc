package unnamed;

/**
 * Always throws, so code after a call to fail never runs.
 */
public abstract class Preconditions {
  /**
   * @throws IllegalStateException with the given message.
   */
  public static final void fail(String message) {
    throw new IllegalStateException(message);
  }

  public static void illegalState(String message) {
    throw new IllegalStateException(message);
  }

  /** Kotlin's requireNotNull on a message: a null message is an argument error. */
  public static void requireMessage(String message) {
    if (message == null) throw new IllegalArgumentException("Required value was null.");
  }
}
