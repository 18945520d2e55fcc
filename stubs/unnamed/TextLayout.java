// Stand-in for Compose's TextLayoutResult: the laid-out lines of a text, over an android.text.Layout.
package unnamed;

import android.text.Layout;

/** Line queries on a laid-out text. */
public final class TextLayout {
    public final Layout layout;
    public final Lines paragraphs;

    public TextLayout(Layout layout) {
        this.layout = layout;
        this.paragraphs = new Lines(layout);
    }

    public int lineStart(int line) {
        return layout.getLineStart(line);
    }

    public TextDir paragraphDirection(int offset) {
        return layout.getParagraphDirection(layout.getLineForOffset(offset)) == Layout.DIR_RIGHT_TO_LEFT ? TextDir.Rtl : TextDir.Ltr;
    }

    /** Compose's MultiParagraph as the boundary finder reads it. */
    public static final class Lines {
        public final Layout layout;
        public final int lineCount;

        public Lines(Layout layout) {
            this.layout = layout;
            this.lineCount = layout.getLineCount();
        }

        public int lineForOffset(int offset) {
            return layout.getLineForOffset(offset);
        }

        /** End offset of a line; visibleEnd leaves out trailing whitespace. */
        public int lineEnd(int line, boolean visibleEnd) {
            return visibleEnd ? layout.getLineVisibleEnd(line) : layout.getLineEnd(line);
        }
    }
}
