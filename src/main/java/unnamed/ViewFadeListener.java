/*
 * When the animator ends, sets the shared animation controller's fraction to its final value of 1,
 * then finishes the animation for the view. Other animator callbacks keep the adapter's empty
 * defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewFadeListener extends AnimatorListenerAdapter {
    public final AnimationState state;
    public final View view;

    public ViewFadeListener(AnimationState state, View view) {
        super();
        this.state = state;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The fraction reaches its end value before finishAnimation runs, so finishing sees the
        // completed state.
        this.state.controller.setFraction(1.0F);
        InsetsAnimationUtils.finishAnimation(this.state, this.view);
    }
}
