/*
 * Compares two BoundedEntry items by loading their bounds into two reused Rect fields and checking
 * the edges in order, returning -1, 0 or 1; the reverse flag flips only the left and right tests.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

/**
 * Orders items by the top edge of their bounds, then by the left edge (descending when
 * reversed), then by the bottom edge and finally by the right edge.
 */
public final class RectOrderComparator implements Comparator {
  /**
   * These Rects are overwritten by every compare call, so one instance must not be used by several
   * threads at once.
   */
  public final Rect firstBounds = new Rect();
  public final Rect secondBounds = new Rect();
  public final boolean reverse;
  public final SemanticsAccessibilityDelegate owner;

  public RectOrderComparator(boolean reverse, SemanticsAccessibilityDelegate owner) {
    this.reverse = reverse;
    this.owner = owner;
  }

  @Override
  public final int compare(Object o, Object o2) {
    SemanticsAccessibilityDelegate adapter = this.owner;
    adapter.getClass();
    BoundedEntry first = (BoundedEntry) o;
    Rect rect = this.firstBounds;
    first.getBounds(rect);
    BoundedEntry second = (BoundedEntry) o2;
    Rect rect2 = this.secondBounds;
    second.getBounds(rect2);
    // With equal tops and lefts 5 and 8, the result is -1 without reverse; with reverse it falls
    // through to 1.
    if (rect.top >= rect2.top) {
      if (rect.top <= rect2.top) {
        if (rect.left < rect2.left) {
          if (!this.reverse) {
            return -1;
          }
        } else if (rect.left > rect2.left) {
          if (this.reverse) {
            return -1;
          }
        } else if (rect.bottom < rect2.bottom) {
          return -1;
        } else {
          if (rect.bottom <= rect2.bottom) {
            if (rect.right < rect2.right) {
              if (!this.reverse) {
                return -1;
              }
            } else if (rect.right <= rect2.right) {
              // Zero only when all four edges match.
              return 0;
            } else {
              if (this.reverse) {
                return -1;
              }
            }
          }
        }
      }
      return 1;
    }
    return -1;
  }
}
