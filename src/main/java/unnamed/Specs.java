package unnamed;

public abstract class Specs {
  public static final WrappedLayout wordSpec = new WrappedLayout(WordSpecFactory.INSTANCE);
  public static final DenseState nameSpec = new DenseState(NameSpecFactory.INSTANCE);
  public static final CompositionKey defaultSpecs;

  static {
    // Built once at class load and shared by every reader.
    CodecSource source = new CodecSource((byte) 26);
    defaultSpecs = new CompositionKey(source);
  }
}
