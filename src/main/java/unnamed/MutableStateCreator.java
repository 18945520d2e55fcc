/*
 * Restores saved mutable state from a Parcel. The value is read first, then an int code that
 * selects the mutation policy, so whatever wrote the parcel must use that same order. Both
 * createFromParcel overloads go through readState.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableStateCreator implements Parcelable.ClassLoaderCreator {
   public static SavedMutableState readState(Parcel parcel, ClassLoader loader) {
      ClassLoader valueLoader;
      // When no loader is given, this class's own loader is used to read the value.
      if (loader == null) {
         valueLoader = MutableStateCreator.class.getClassLoader();
      } else {
         valueLoader = loader;
      }

      Object value = parcel.readValue(valueLoader);
      int policyCode = parcel.readInt();
      SnapshotMutationPolicy policy;
      // Code 0 maps to NEVER_EQUAL, 1 to STRUCTURAL and 2 to REFERENTIAL; a stored 3 falls through
      // to the default branch.
      switch (policyCode) {
      case 0:
         policy = StatePolicies.NEVER_EQUAL;
         break;
      case 1:
         policy = StatePolicies.STRUCTURAL;
         break;
      case 2:
         policy = StatePolicies.REFERENTIAL;
         break;
      default:
         // Any other code is reported through throwIllegalState with a message that names the
         // code.
         TransferCurve.throwIllegalState(CommonUtils.concatIntStrings(policyCode, "Unsupported MutableState policy ", " was restored"));
         return null;
      }

      return new SavedMutableState(value, policy);
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      return readState(parcel, null);
   }

   @Override
   public final Object[] newArray(int size) {
      return new SavedMutableState[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
      return readState(parcel, loader);
   }
}
