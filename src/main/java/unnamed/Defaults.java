/*
 * Builds one shared CompositionKey over ByteKey((byte) 25) at class load.
 */
package unnamed;

public abstract class Defaults {
  public static final CompositionKey defaultSpec;

  static {
    ByteKey source = new ByteKey((byte) 25);
    CompositionKey codec = new CompositionKey(source);
    defaultSpec = codec;
  }
}
