// Stand-in for kotlin.text.MatchResult (MatcherMatchResult): one match of a Regex.
package unnamed;

import java.util.regex.MatchResult;

/** A regex match; groupValues()/getResult() give its group texts. */
public final class RegexMatch {
    public final MatchResult match;
    public final CharSequence input;

    public RegexMatch(MatchResult match, CharSequence input) {
        this.match = match;
        this.input = input;
    }

    public GroupValueList groupValues() {
        return new GroupValueList(match);
    }

    public GroupValueList getResult() {
        return groupValues();
    }

    public String getValue() {
        return match.group();
    }
}
