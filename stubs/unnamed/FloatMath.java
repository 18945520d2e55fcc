// Stand-in for Compose animation helpers: the animator duration scale and the negligible-change test.
package unnamed;

import android.content.Context;
import android.provider.Settings;

/** Animation scale and float tolerance helpers. */
public final class FloatMath {
    private FloatMath() {
    }

    /** The system's animator duration scale (1 when unset); 0 means animations jump to their end. */
    public static float scaleOf(Context context) {
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0F);
    }

    /**
     * coroutineContext.durationScale: the MotionDurationScale in the context, 1 when it has none
     * (the stand-in's frame clock adds none).
     */
    public static float scaleOf(kotlin.coroutines.CoroutineContext context) {
        return 1.0F;
    }

    /** Whether a change is below half a pixel. */
    public static boolean isNegligible(float value) {
        return Math.abs(value) < 0.5F;
    }
}
