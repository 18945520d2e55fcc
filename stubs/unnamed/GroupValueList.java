// Stand-in for the groupValues list of kotlin.text.MatcherMatchResult.
package unnamed;

import java.util.AbstractList;
import java.util.regex.MatchResult;

/** The match's group texts by index (group 0 = whole match); a group that did not take part gives "". */
public final class GroupValueList extends AbstractList {
    public final MatchResult match;

    public GroupValueList(MatchResult match) {
        this.match = match;
    }

    @Override
    public Object get(int index) {
        String g = match.group(index);
        return g == null ? "" : g;
    }

    @Override
    public int size() {
        return match.groupCount() + 1;
    }
}
