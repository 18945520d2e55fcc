// Stand-in for Compose's AnnotatedString as its saver restores it: text plus ranges.
package unnamed;

import java.util.List;

/** Restored styled text. */
public final class RangedText {
    public final List ranges;
    public final String text;

    public RangedText(List ranges, String text) {
        this.ranges = ranges;
        this.text = text;
    }
}
