package unnamed;

public abstract class Defaults4 {
   public static final ParcelableIntState DEFAULT;

   static {
      // Shared default state holding 0.
      DEFAULT = new ParcelableIntState(0);
   }
}
