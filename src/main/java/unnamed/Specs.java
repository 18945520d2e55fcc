/*
 * Holds two shared WrappedLayout specs made from their factories and a CompositionKey over
 * ByteKey((byte) 26), all created once at class load.
 */
package unnamed;

public abstract class Specs {
  public static final WrappedLayout wordSpec = new WrappedLayout(WordSpecFactory.INSTANCE);
  public static final WrappedLayout nameSpec = new WrappedLayout(NameSpecFactory.INSTANCE);
  public static final CompositionKey defaultSpecs;

  static {
    ByteKey source = new ByteKey((byte) 26);
    defaultSpecs = new CompositionKey(source);
  }
}
