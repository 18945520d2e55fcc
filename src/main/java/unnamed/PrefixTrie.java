package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * What usually follows a piece of Japanese text (section "ja.predict" of the ja pack): UTF-8
 * lines {@code context TAB phrase TAB phrase...}; depth is the longest context.
 */
public final class PrefixTrie {
    public final HashMap<String, List<String>> table = new HashMap<>();
    public final int depth;

    public PrefixTrie(String text) {
        int longest = 0;
        for (String line : text.split("\n")) {
            String[] fields = line.split("\t");
            if (fields.length >= 2 && !fields[0].isEmpty()) {
                table.put(fields[0], Arrays.asList(fields).subList(1, fields.length));
                longest = Math.max(longest, fields[0].length());
            }
        }
        this.depth = longest;
    }
}
