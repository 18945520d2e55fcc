package unnamed;

public abstract class Pools {
   /**
    * Shared process-wide codecs that differ only in their item factory argument.
    */
   public static final Codec smallPool = new Codec(new ItemFactory((byte)13), (byte)0);
   public static final Codec largePool = new Codec(new ItemFactory((byte)14), (byte)0);
}
