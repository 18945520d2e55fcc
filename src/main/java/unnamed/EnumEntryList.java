/*
 * Exposes an enum constant array as a read-only, random-access list. Membership and position
 * lookups assume each constant sits at its own ordinal, so they check a single slot instead of
 * scanning.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumEntryList extends AbstractReadOnlyList implements kotlin.enums.EnumEntries, RandomAccess, Serializable {
   public final Enum[] entries;

   public EnumEntryList(Enum[] entries) {
      super(0);
      this.entries = entries;
   }

   // Number of entries.
   @Override
   public final int getSize() {
      return this.entries.length;
   }

   // A constant is contained only if it sits at its own ordinal.
   @Override
   public final boolean contains(Object element) {
      if (!(element instanceof Enum)) {
         return false;
      } else {
         int ordinal = ((Enum)element).ordinal();
         // The bounds check guards against a constant from another enum whose ordinal is too
         // large. For example, ordinal 5 against three entries gives null, so the result is false.
         Enum entry = ordinal >= 0 && ordinal < this.entries.length ? this.entries[ordinal] : null;
         return entry == element;
      }
   }

   @Override
   public final Object get(int index) {
      int length = this.entries.length;
      if (index >= 0 && index < length) {
         return this.entries[index];
      }
      // An index outside 0 to size minus 1 builds a message from the index and size and reports it
      // as an index-out-of-bounds error.
      TransferCurve.throwIndexOutOfBounds(CommonUtils.buildMixed4(index, length, "index: ", ", size: "));
      return null;
   }

   @Override
   public final int indexOf(Object element) {
      if (!(element instanceof Enum)) {
         return -1;
      } else {
         int ordinal = ((Enum)element).ordinal();
         Enum entry = ordinal >= 0 && ordinal < this.entries.length ? this.entries[ordinal] : null;
         boolean found;
         if (entry == element) {
            found = true;
         } else {
            found = false;
         }

         // Returns the ordinal itself when the slot holds this exact constant.
         return found ? ordinal : -1;
      }
   }

   @Override
   public final int lastIndexOf(Object element) {
      if (!(element instanceof Enum)) {
         return -1;
      } else {
         int ordinal = ((Enum)element).ordinal();
         Enum entry = ordinal >= 0 && ordinal < this.entries.length ? this.entries[ordinal] : null;
         boolean found;
         if (entry == element) {
            found = true;
         } else {
            found = false;
         }

         // Only the ordinal slot is examined, so this gives the same answer as indexOf.
         return found ? ordinal : -1;
      }
   }
}
