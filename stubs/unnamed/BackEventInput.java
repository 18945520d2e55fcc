// Stand-in for androidx.activity's BackEventCompat input: one predictive-back progress event.
package unnamed;

/** Touch position, progress (0..1), swipe edge and frame time of a back gesture event. */
public final class BackEventInput {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public BackEventInput(float touchX, float touchY, float progress, int swipeEdge, long frameTimeMillis) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }
}
