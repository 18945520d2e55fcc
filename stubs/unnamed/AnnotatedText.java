// Stand-in for Compose UI's AnnotatedString: text with style ranges.
package unnamed;

import java.util.List;

/** Text plus the style ranges over it; reads as its plain text. */
public final class AnnotatedText implements CharSequence {
    public final String text;
    public final List<AnnotatedRange> spanStyles;

    public AnnotatedText(String text, List<AnnotatedRange> spanStyles) {
        this.text = text;
        this.spanStyles = spanStyles;
    }

    public AnnotatedText(String text) {
        this(text, java.util.Collections.emptyList());
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // Returns only the plain text, so the style ranges are dropped. Compose's
        // AnnotatedString.subSequence returns an AnnotatedString with its ranges cut to fit.
        return text.subSequence(start, end);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AnnotatedText a && a.text.equals(text) && a.spanStyles.equals(spanStyles);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + spanStyles.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
