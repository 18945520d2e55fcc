package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Connection costs and part-of-speech tag names of the Japanese dictionary: cost(right, left) is
 * the matrix entry for a word with right id right followed by one with left id left (id 0 is the
 * sentence start and end); tag names come from the meta JSON's "tags" array.
 */
public final class CostTable {
    public final ShapeDataReader data;
    public final List<String> tagNames;

    public CostTable(ShapeDataReader data, String meta) {
        this.data = data;
        ArrayList<String> names = new ArrayList<>();
        Matcher list = Pattern.compile("\"tags\"\\s*:\\s*\\[(.*?)\\]", Pattern.DOTALL).matcher(meta);
        if (list.find()) {
            Matcher item = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(list.group(1));
            while (item.find()) {
                names.add(item.group(1));
            }
        }
        this.tagNames = names;
    }

    public final int cost(int right, int left) {
        return data.connectionCost(right, left);
    }

    public final String tagName(int tagId) {
        return tagId >= 0 && tagId < tagNames.size() ? tagNames.get(tagId) : "";
    }
}
