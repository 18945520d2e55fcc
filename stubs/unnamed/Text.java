// Stand-in for kotlin.text.Regex: a compiled regular expression.
package unnamed;

import java.util.regex.Pattern;

/** A regular expression; nativePattern is the compiled java.util.regex.Pattern. */
public final class Text {
    public final Pattern nativePattern;

    public Text(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }

    @Override
    public String toString() {
        return nativePattern.toString();
    }
}
