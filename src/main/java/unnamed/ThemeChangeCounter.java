/*
 * Holds one shared ParcelableIntState constant, created with initial value 0.
 */
package unnamed;

public abstract class ThemeChangeCounter {
   public static final ParcelableIntState DEFAULT;

   static {
      DEFAULT = new ParcelableIntState(0);
   }
}
