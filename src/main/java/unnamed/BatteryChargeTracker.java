/*
 * Holds one logging tag, built once by WorkLogger.tagWithPrefix from "BatteryChrgTracker".
 */
package unnamed;

public abstract class BatteryChargeTracker {
   public static final String TAG;

   static {
      TAG = WorkLogger.tagWithPrefix("BatteryChrgTracker");
   }
}
