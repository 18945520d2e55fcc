// Stand-in for kotlin.text.RegexKt's findNext: the next match of a matcher from an index.
package unnamed;

import java.util.regex.Matcher;

/** Runs a matcher from an index and wraps the match. */
public final class RegexUtil {
    private RegexUtil() {
    }

    /** The first match at or after from, or null. */
    public static RegexMatch matchAt(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher.toMatchResult(), input) : null;
    }
}
