/*
 * Per-frame listener for a ValueAnimator that drives a window-insets animation. Each update pushes
 * the animator's fraction into the animation controller and reads back the interpolated fraction.
 * It then builds a WindowInsetsCompat from startInsets, endInsets and that fraction for the types
 * in typeMask, while other types keep their start values. The result is dispatched to view
 * together with the single animation state.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationState animationController;
    public final WindowInsetsCompat startInsets;
    public final WindowInsetsCompat endInsets;
    /**
     * Bit mask of the inset types to blend; only the bits 1 through 512 tested in
     * onAnimationUpdate have any effect.
     */
    public final int typeMask;
    public final View view;

    public InsetsAnimationUpdater(AnimationState animationController, WindowInsetsCompat startInsets, WindowInsetsCompat endInsets, int typeMask, View view) {
        this.animationController = animationController;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        FractionAnimationController fractionAnimationController = animationController.controller;
        fractionAnimationController.setFraction(animatedFraction);
        // The interpolated fraction from the controller, not the raw animator fraction, drives the
        // blend, so the controller decides the easing.
        float fraction = fractionAnimationController.getInterpolatedFraction();
        PathInterpolator pathInterpolator = InsetsAnimationUtils.DEFAULT_INTERPOLATOR;
        InsetsBuilder builder;
        // The builder class is chosen by the running API level, checked from newest to oldest, and
        // each one is seeded with startInsets.
        if (Build.VERSION.SDK_INT >= 36) {
            builder = new InsetsBuilderApi36(startInsets);
        } else if (Build.VERSION.SDK_INT >= 35) {
            builder = new InsetsBuilderApi35(startInsets);
        } else if (Build.VERSION.SDK_INT >= 34) {
            builder = new Drawer(startInsets);
        } else if (Build.VERSION.SDK_INT >= 31) {
            builder = new InsetsBuilderApi31(startInsets);
        } else if (Build.VERSION.SDK_INT >= 30) {
            builder = new InsetsBuilderApi30(startInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            builder = new InsetsBuilderApi29(startInsets);
        } else {
            builder = new InsetsBuilderBase(startInsets);
        }
        // Walks the ten single-bit type values 1, 2, 4 up to 512.
        for (int i = 1; i <= 512; i <<= 1) {
            if ((i & typeMask) == 0) {
                builder.setInsets(i, startInsets.impl.getInsets(i));
            } else {
                InsetsValue start = startInsets.impl.getInsets(i);
                InsetsValue end = endInsets.impl.getInsets(i);
                // Each edge takes (start - end) * (1 - fraction) plus 0.5, and the cast then
                // truncates toward zero. Example: start.bottom 300, end.bottom 0 and fraction 0.25
                // give 225.5, so 225 is passed to subtractInsets together with start.
                int left = (int) (((start.left - end.left) * (1.0f - fraction)) + 0.5d);
                int top = (int) (((start.top - end.top) * (1.0f - fraction)) + 0.5d);
                int right = (int) (((start.right - end.right) * (1.0f - fraction)) + 0.5d);
                int bottom = (int) (((start.bottom - end.bottom) * (1.0f - fraction)) + 0.5d);
                builder.setInsets(i, WindowInsetsCompat.subtractInsets(start, left, top, right, bottom));
            }
        }
        WindowInsetsCompat insets = builder.build();
        // dispatchProgress takes a List, so the one animation state is wrapped in a single-element
        // list.
        List singletonList = Collections.singletonList(animationController);
        InsetsAnimationUtils.dispatchProgress(view, insets, singletonList);
    }

}
