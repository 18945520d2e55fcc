package unnamed;

public abstract class ConstraintTrackerTag {
   /**
    * The tag is computed once at class load through xy0.f.
    */
   public static final String TAG = xy0.f("BrdcstRcvrCnstrntTrckr");
}
