// Stand-in for androidx.core's WindowInsetsAnimationCompat: one running insets animation.
package unnamed;

import android.view.animation.Interpolator;

/** An insets animation of the types in typeMask; controller holds its progress. */
public final class AnimationState {
    public final FractionAnimationController controller;

    public AnimationState(int typeMask, Interpolator interpolator, long durationMillis) {
        this.controller = new FractionAnimationController(typeMask, interpolator, durationMillis);
    }
}
