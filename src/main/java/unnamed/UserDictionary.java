package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * The user's learned words for one language (learned-&lt;lang&gt;.tsv, lines
 * {@code word TAB count TAB day TAB frequency}, written by DispatchFunction kind 3), or an
 * in-memory list (contact names) when the file is null. A word counts as the user's own once it
 * was committed twice, or at once when added on purpose; count -1 marks a word the user removed.
 */
public final class UserDictionary {
    public final File file;
    public final LinkedHashMap<String, UserWord> entries = new LinkedHashMap<>();
    public final Action timeSource;
    public volatile boolean dirty;
    /** Snapshot of the usable words for the searches; null after a change. */
    public volatile ArrayList<UserWord> cache;

    public UserDictionary(File file) {
        this.file = file;
        Clock clock = new Clock();
        this.timeSource = clock::epochDay;
        Drawings.readFile(file, line -> {
            String[] f = ((String) line).split("\t");
            if (f.length == 4 && !f[0].isEmpty()) {
                try {
                    UserWord word = new UserWord(f[0], Integer.parseInt(f[1]), Integer.parseInt(f[2]), Integer.parseInt(f[3]));
                    entries.put(word.key, word);
                } catch (NumberFormatException ignored) {
                    // a damaged line is dropped
                }
            }
            return Unit.INSTANCE;
        });
    }

    private static int frequencyFor(int count) {
        return Math.min(255, 90 + 30 * count);
    }

    /** Counts one more use of word; force (a deliberate add) makes it usable at once and unblocks it. */
    public final synchronized void add(String word, boolean force) {
        String key = word.toLowerCase(Locale.ROOT);
        UserWord old = entries.get(key);
        int today = ((Number) timeSource.invoke()).intValue();
        int count;
        if (old == null) {
            count = force ? 2 : 1;
        } else if (old.count < 0) {
            if (!force) {
                return;
            }
            count = 2;
        } else {
            count = Math.max(old.count + 1, force ? 2 : 0);
        }
        entries.put(key, new UserWord(old == null ? word : CaseChooser.pickCase(old.word, word), count, today, frequencyFor(count)));
        dirty = true;
        cache = null;
    }

    /** The usable (learned, not blocked) words. */
    public final List<UserWord> entries() {
        ArrayList<UserWord> list = cache;
        if (list == null) {
            synchronized (this) {
                list = new ArrayList<>();
                for (UserWord word : entries.values()) {
                    if (word.count >= 2) {
                        list.add(word);
                    }
                }
                cache = list;
            }
        }
        return list;
    }

    public final List<String> words() {
        ArrayList<String> words = new ArrayList<>();
        for (UserWord word : entries()) {
            words.add(word.word);
        }
        return words;
    }

    /** Whether word is one of the user's usable words. */
    public final synchronized boolean isLearned(String word) {
        UserWord entry = entries.get(word.toLowerCase(Locale.ROOT));
        return entry != null && entry.count >= 2;
    }

    /** Whether the user removed word, so suggestions leave it out. */
    public final synchronized boolean contains(String word) {
        UserWord entry = entries.get(word.toLowerCase(Locale.ROOT));
        return entry != null && entry.count < 0;
    }

    /** Whether the dictionary has any record of word, removed words included. */
    public final synchronized boolean isKnown(String word) {
        return entries.containsKey(word.toLowerCase(Locale.ROOT));
    }

    public final void save() {
        if (file != null && dirty) {
            dirty = false;
            if (!Drawings.writeFile(file, new DispatchFunction(this, (byte) 3))) {
                dirty = true;
            }
        }
    }

    public final void flush() {
        save();
    }

    public final void scheduleSave() {
        save();
    }
}
