package unnamed;

public abstract class ConstraintTrackerTag {
   /**
    * The tag is computed once at class load through WorkLogger.tagWithPrefix.
    */
   public static final String TAG = WorkLogger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
}
