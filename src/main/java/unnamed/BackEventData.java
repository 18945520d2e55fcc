/*
 * Holds an immutable copy of a back gesture event, with touch position, progress, swipe edge and
 * frame time, all taken from a BackEventInput.
 */
package unnamed;

public final class BackEventData {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public BackEventData(BackEventInput input) {
        // getClass() serves as a null check, so a null input throws NullPointerException before
        // any field is read.
        input.getClass();
        float touchX = input.touchX;
        float touchY = input.touchY;
        float progress = input.progress;
        int swipeEdge = input.swipeEdge;
        long frameTimeMillis = input.frameTimeMillis;
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public final String toString() {
        // The label printed is BackEventCompat, not the class name, e.g.
        // BackEventCompat(touchX=1.0, touchY=2.0, progress=0.5, swipeEdge=0, frameTimeMillis=100).
        StringBuilder builder = new StringBuilder("BackEventCompat(touchX=");
        builder.append(this.touchX);
        builder.append(", touchY=");
        builder.append(this.touchY);
        builder.append(", progress=");
        builder.append(this.progress);
        builder.append(", swipeEdge=");
        builder.append(this.swipeEdge);
        builder.append(", frameTimeMillis=");
        builder.append(this.frameTimeMillis);
        builder.append(')');
        return builder.toString();
    }
}
