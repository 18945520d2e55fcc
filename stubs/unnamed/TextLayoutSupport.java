// Stand-in for small helpers of Compose's text layout: lazy values and caret line lookup.
package unnamed;

import android.text.Layout;

/** Lazy values and the line of an offset with caret affinity. */
public final class TextLayoutSupport {
    private TextLayoutSupport() {}

    public static LazyValue lazyOf(LazyMode mode, Action initializer) {
        return new LazyValue(mode, initializer);
    }

    /** The line holding offset; with upstream affinity an offset at a line start belongs to the line before. */
    public static int lineForOffset(Layout layout, int offset, boolean upstream) {
        int line = layout.getLineForOffset(offset);
        if (upstream && line > 0 && offset == layout.getLineStart(line)) {
            return line - 1;
        }
        return line;
    }
}
