// Stand-in for Compose foundation's ScrollScope: scrolls within a running scroll.
package unnamed;

/** Scrolls by a delta (px) and returns the part consumed. */
public interface ScrollScope {
    float scrollBy(float delta);
}
