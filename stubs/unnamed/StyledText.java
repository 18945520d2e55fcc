// Stand-in for Compose's AnnotatedString: a text with span-style and paragraph-style ranges.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A text and its styled ranges (AnnotatedRange lists; null when there are none). */
public final class StyledText {
    public final String text;
    public final List spanRanges;
    public final ArrayList paragraphRanges;

    public StyledText(String text, List spanRanges, ArrayList paragraphRanges) {
        this.text = text;
        this.spanRanges = spanRanges == null || spanRanges.isEmpty() ? null : spanRanges;
        this.paragraphRanges = paragraphRanges == null || paragraphRanges.isEmpty() ? null : paragraphRanges;
    }

    public StyledText(String text, List spanRanges) {
        this(text, spanRanges, null);
    }

    public StyledText(String text) {
        this(text, null, null);
    }

    @Override
    public String toString() {
        return text;
    }
}
