// Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl: an insets animation's progress.
package unnamed;

import android.view.animation.Interpolator;

/** Fraction (0..1) of an insets animation and its interpolated value. */
public final class FractionAnimationController {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    private float fraction;

    public FractionAnimationController(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public float getInterpolatedFraction() {
        return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
    }
}
