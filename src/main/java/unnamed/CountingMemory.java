package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Japanese history (ja-history.tsv): how often each text followed a context (the last committed
 * characters, JapaneseImeController.recordAndSuggest) and which conversion was chosen for a
 * reading (PlatformLookup.recordSelection). File lines: {@code key TAB text TAB count}.
 */
public final class CountingMemory {
    public final File file;
    public final LinkedHashMap<String, HashMap<String, Integer>> table = new LinkedHashMap<>();
    public volatile boolean dirty;

    /** table under TaggedHolder.kt's name: reading -> (word -> times chosen). */
    public final LinkedHashMap<String, HashMap<String, Integer>> getCounts() {
        return table;
    }

    public CountingMemory(File file) {
        this.file = file;
        Drawings.readFile(file, line -> {
            String[] f = ((String) line).split("\t");
            if (f.length == 3) {
                try {
                    table.computeIfAbsent(f[0], k -> new HashMap<>()).put(f[1], Integer.parseInt(f[2]));
                } catch (NumberFormatException ignored) {
                    // a damaged line is dropped
                }
            }
            return Unit.INSTANCE;
        });
    }

    public final void add(String key, String text) {
        table.computeIfAbsent(key, k -> new HashMap<>()).merge(text, 1, Integer::sum);
        dirty = true;
    }

    public final void save() {
        if (file == null || !dirty) {
            return;
        }
        dirty = !Drawings.writeFile(file, new DiskCleanupAction(this, (byte) 1));
    }
}
