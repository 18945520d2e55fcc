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
}
