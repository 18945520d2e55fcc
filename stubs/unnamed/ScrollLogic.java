// Stand-in for Compose foundation's ScrollingLogic: applies a delta through a scroll scope.
package unnamed;

/** Scrolls a scope by a delta, reversed when the layout runs the other way; returns the part consumed. */
public final class ScrollLogic {
    public final boolean reverseDirection;

    public ScrollLogic(boolean reverseDirection) {
        this.reverseDirection = reverseDirection;
    }

    public float scrollBy(ScrollScope scope, float delta) {
        float sign = reverseDirection ? -1.0F : 1.0F;
        return sign * scope.scrollBy(sign * delta);
    }
}
