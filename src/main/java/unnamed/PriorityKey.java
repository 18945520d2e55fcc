/*
 * Orders keys by major, then by minor; name and label must be non-null but play no part in
 * ordering.
 */
package unnamed;

public final class PriorityKey implements Comparable {
   public final int major;
   public final String name;
   public final int minor;
   public final String label;

   public PriorityKey(int major, int minor, String name, String label) {
      name.getClass();
      label.getClass();

      this.major = major;
      this.minor = minor;
      this.name = name;
      this.label = label;
   }

   @Override
   public final int compareTo(Object obj) {
      PriorityKey other = (PriorityKey) obj;
      other.getClass();
      // Example: (2,5) against (2,9) gives majorDiff 0, then 5 - 9 = -4, so the first key sorts
      // earlier.
      int majorDiff = this.major - other.major;
      return majorDiff == 0 ? this.minor - other.minor : majorDiff;
   }
}
