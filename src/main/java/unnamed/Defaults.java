package unnamed;

public abstract class Defaults {
  public static final Codec defaultSpec;

  static {
    // Built once at class load and shared by every reader.
    CodecSource source = new CodecSource((byte) 25);
    Codec codec = new Codec(source, (byte) 1);
    defaultSpec = codec;
  }
}
