// Stand-in for Compose foundation's fling-decay constants (as in Android's OverScroller).
package unnamed;

/** Scroll friction and the deceleration exponent used to estimate fling distances. */
public final class SpringConstants {
    public static final float friction = android.view.ViewConfiguration.getScrollFriction();
    public static final double decelRate = Math.log(0.78) / Math.log(0.9);
    public static final double decelMinusOne = decelRate - 1.0;

    private SpringConstants() {
    }
}
