/*
 * Writes FileBackedCache.entries to the Writer given as the argument, one line per reading, in the
 * map's iteration order and keeping each word list's order.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.List;
import java.util.Map;

/** Writes the Japanese learned words (kind 1): one line per reading, "reading TAB word TAB word ...", as CacheLoader reads them. */
public final class CacheCleanupAction implements UnaryFunction {
    public final FileBackedCache cache;
    public final byte kind;

    public CacheCleanupAction(FileBackedCache cache, byte kind) {
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object writer) {
        // Only kind 1 is handled; any other kind throws before anything is written.
        if (kind != 1) {
            throw new IllegalStateException("CacheCleanupAction kind " + kind);
        }
        try {
            Writer out = (Writer) writer;
            for (Object o : cache.entries.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                StringBuilder line = new StringBuilder((String) e.getKey());
                // Words are appended in stored order, so CacheLoader rebuilds the same list. A
                // reading with an empty list produces a line with no tab, and the loader rejects
                // that line.
                for (Object word : (List) e.getValue()) {
                    line.append('\t').append((String) word);
                }
                out.write(line.append('\n').toString());
            }
        } catch (IOException e) {
            // invoke cannot declare IOException, so it is rethrown unchecked, and writing stops at
            // the first failure.
            throw new UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }
}
