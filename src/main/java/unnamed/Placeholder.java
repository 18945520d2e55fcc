/*
 * InstallHandle with tag 0; the constructor's value argument is not used.
 */
package unnamed;

public final class Placeholder extends InstallHandle {
   public Placeholder(Object value) {
      super((byte)0);
   }
}
