/*
 * Returns suggestion strings for a Hangul input key by merging two sources: a static table of
 * abbreviation entries and a per-instance index held in lazyIndex. lookup first rejects input that
 * the companion's isHangul check refuses. It then reads both sources with the same key, treating a
 * missing entry in either as an empty list. The result is the static expansions followed by the
 * index entries, passed through ListUtil.distinct.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class HangulSuggestions {

    public static final HangulSuggestionsCompanion Companion;
    // Korean initial-consonant abbreviations mapped to their expansions.
    public static final Map abbreviationMap;
    public final Lexicon store;
    public final MatchFilter scope;
    /**
     * Built around a ListSource that receives this instance. lookup casts the value to a Map keyed
     * by the input string, so the source must yield that shape or the cast fails.
     */
    public final LazyValue lazyIndex;

    static {
        Companion = new HangulSuggestionsCompanion();
        // All twenty slots are filled below. MapUtils.mapOf turns them into abbreviationMap, and
        // each key is paired with a list of one to three expansion strings.
        JamoPair[] jamoPairArr = new JamoPair[20];
        jamoPairArr[0] = new JamoPair("\u3131\u3145", CollectionUtil.listOf("\uac10\uc0ac\ud569\ub2c8\ub2e4", "\uac10\uc0ac\ud574\uc694", "\uac10\uc0ac"));
        jamoPairArr[1] = new JamoPair("\u3131\u314a", CollectionUtil.listOf("\uad1c\ucc2e\uc544", "\uad1c\ucc2e\uc544\uc694"));
        jamoPairArr[2] = new JamoPair("\u3131\u3137", CollectionUtil.listOf("\uae30\ub2e4\ub824", "\uae30\ub2e4\ub824\uc694"));
        jamoPairArr[3] = new JamoPair("\u3131\u3131", CollectionUtil.listOf("\uace0\uace0"));
        jamoPairArr[4] = new JamoPair("\u3134\u3134", CollectionUtil.listOf("\ub178\ub178"));
        jamoPairArr[5] = new JamoPair("\u3137\u3137", CollectionUtil.listOf("\ub35c\ub35c"));
        jamoPairArr[6] = new JamoPair("\u3137\u3142", CollectionUtil.listOf("\ub300\ubc15"));
        jamoPairArr[7] = new JamoPair("\u3139\u3147", CollectionUtil.listOf("\ub808\uc54c"));
        jamoPairArr[8] = new JamoPair("\u3141\u3139", CollectionUtil.listOf("\ubab0\ub77c"));
        jamoPairArr[9] = new JamoPair("\u3142\u3142", CollectionUtil.listOf("\ubc14\uc774\ubc14\uc774"));
        jamoPairArr[10] = new JamoPair("\u3142\u3131\u3145\u3137", CollectionUtil.listOf("\ubcf4\uace0 \uc2f6\ub2e4"));
        jamoPairArr[11] = new JamoPair("\u3142\u3131\u3145\u3147", CollectionUtil.listOf("\ubcf4\uace0 \uc2f6\uc5b4"));
        jamoPairArr[12] = new JamoPair("\u3145\u3131", CollectionUtil.listOf("\uc218\uace0", "\uc218\uace0\ud558\uc168\uc2b5\ub2c8\ub2e4"));
        jamoPairArr[13] = new JamoPair("\u3145\u3139\u314e", CollectionUtil.listOf("\uc0ac\ub791\ud574"));
        jamoPairArr[14] = new JamoPair("\u3147\u3137", CollectionUtil.listOf("\uc5b4\ub514", "\uc5b4\ub514\uc57c"));
        jamoPairArr[15] = new JamoPair("\u3147\u314b", CollectionUtil.listOf("\uc624\ucf00\uc774"));
        jamoPairArr[16] = new JamoPair("\u3148\u3145", CollectionUtil.listOf("\uc8c4\uc1a1\ud569\ub2c8\ub2e4", "\uc8c4\uc1a1\ud574\uc694"));
        jamoPairArr[17] = new JamoPair("\u3148\u3131", CollectionUtil.listOf("\uc9c0\uae08"));
        jamoPairArr[18] = new JamoPair("\u314a\u314b", CollectionUtil.listOf("\ucd95\ud558\ud574", "\ucd95\ud558\ud569\ub2c8\ub2e4"));
        jamoPairArr[19] = new JamoPair("\u314e\u3147", CollectionUtil.listOf("\ud558\uc774"));
        abbreviationMap = MapUtils.mapOf(jamoPairArr);
    }

    public HangulSuggestions(Lexicon store, MatchFilter matchFilter) {
        this.store = store;
        this.scope = matchFilter;
        this.lazyIndex = new LazyValue(new ListSource(this, (byte) 22));
    }

    public final List lookup(String str) {
        // Calling getClass() on the argument throws NullPointerException for a null key before
        // either table is read.
        str.getClass();
        Companion.getClass();
        // Non-Hangul input returns at once with the empty list, so neither table is consulted.
        if (!Companion.isHangul(str)) {
            return EmptyList.INSTANCE;
        }
        // A key that is absent from the static table gives null. That null becomes the empty list,
        // so the concatenation below always receives two lists.
        List expansions = (List) abbreviationMap.get(str);
        if (expansions == null) {
            expansions = EmptyList.INSTANCE;
        }
        // The same key is looked up in the lazily held map, and a miss is again replaced by the
        // empty list.
        List list = (List) ((Map) this.lazyIndex.getValue()).get(str);
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // Example: two static expansions plus an index list that repeats one of them give three
        // entries before distinct and two after it.
        return ListUtil.distinct(ListUtil.plus(expansions, list));
    }
}
