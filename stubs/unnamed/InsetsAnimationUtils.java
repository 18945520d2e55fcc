// Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl21 helpers: insets animation before API 30.
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.animation.PathInterpolator;
import java.util.List;

/** Applies the in-between insets of animations to a view tree, and settles it when they end. */
public final class InsetsAnimationUtils {
    /** The IME show curve. */
    public static final PathInterpolator DEFAULT_INTERPOLATOR = new PathInterpolator(0f, 1.1f, 0f, 1f);

    private InsetsAnimationUtils() {
    }

    /** Lays the view tree out with the animation's current insets. */
    public static void dispatchProgress(View view, WindowInsetsCompat insets, List animations) {
        WindowInsets platform = insets.getWindowInsets();
        if (platform != null && !animations.isEmpty()) {
            view.dispatchApplyWindowInsets(platform);
        }
    }

    /** The animation is over: the view tree takes the window's real insets again. */
    public static void finishAnimation(AnimationState state, View view) {
        view.requestApplyInsets();
    }
}
