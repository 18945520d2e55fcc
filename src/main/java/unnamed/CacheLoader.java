/*
 * Parses one line of the Japanese learned-words file into FileBackedCache.entries and reports
 * whether the line was used.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Line parser of the Japanese learned-words file (FileBackedCache): kind 0 reads
 * {@code reading TAB word TAB word...} (most recent first) into the cache's entries.
 */
public final class CacheLoader implements UnaryFunction {
    public final FileBackedCache cache;
    public final byte kind;

    public CacheLoader(FileBackedCache cache, byte kind) {
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                String[] fields = ((String) arg).split("\t");
                // A line needs a non-empty reading and at least one field after it, so a line with
                // no tab or one starting with a tab is rejected.
                if (fields.length < 2 || fields[0].isEmpty()) {
                    return Boolean.FALSE;
                }
                List<String> words = new ArrayList<>();
                for (int i = 1; i < fields.length; i++) {
                    // Empty fields and repeated words are dropped, keeping first-seen order. For
                    // example, fields a, empty, b, a give [a, b].
                    if (!fields[i].isEmpty() && !words.contains(fields[i])) {
                        words.add(fields[i]);
                    }
                }
                // The list is never empty, because split drops trailing empty fields and so leaves
                // a non-empty last field. A later line for the same reading replaces the earlier
                // list, and loaded is set only when some line is accepted.
                cache.entries.put(fields[0], words);
                cache.loaded = true;
                return Boolean.TRUE;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
