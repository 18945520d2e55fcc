package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.ArrayList;

/**
 * The clipboard history: clips, newest first, stored as "time TAB pinned TAB text" lines (text
 * with backslash, tab and newline escaped). Pinned clips are kept; of the others only the newest
 * `limit`. The file comes from fileSource on first use.
 */
public final class ClipHistory {
    public final Action fileSource;
    public final int limit;
    public final ArrayList entries = new ArrayList();
    /** Wall clock in ms (a Long), for clip times. */
    public Action clock = System::currentTimeMillis;
    private boolean loaded;

    public ClipHistory(Action fileSource, int limit) {
        this.fileSource = fileSource;
        this.limit = limit;
    }

    private File file() {
        return (File) fileSource.invoke();
    }

    /** Reads the file once; later calls keep the entries in memory. */
    public synchronized void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        Drawings.readFile(file(), line -> {
            String[] parts = ((String) line).split("\t", 3);
            if (parts.length == 3) {
                try {
                    entries.add(new Clip(FileStoreCompanion.decode(parts[2]), Long.parseLong(parts[0]), parts[1].equals("1")));
                } catch (NumberFormatException ignored) {
                    // A damaged line is skipped.
                }
            }
            return Unit.INSTANCE;
        });
    }

    /** Adds a copied text as the newest clip; an equal text moves to the front and keeps its pin. */
    public synchronized void add(String text) {
        load();
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        if (text.length() > ClipboardDefaults.MAX_TEXT) {
            text = text.substring(0, ClipboardDefaults.MAX_TEXT);
        }
        boolean pinned = false;
        for (int i = 0; i < entries.size(); i++) {
            Clip c = (Clip) entries.get(i);
            if (c.text.equals(text)) {
                pinned = c.pinned;
                entries.remove(i);
                break;
            }
        }
        entries.add(0, new Clip(text, ((Number) clock.invoke()).longValue(), pinned));
        int unpinned = 0;
        for (int i = 0; i < entries.size(); i++) {
            if (!((Clip) entries.get(i)).pinned && ++unpinned > limit) {
                entries.remove(i--);
            }
        }
        save();
    }

    public synchronized void togglePin(Clip clip) {
        load();
        int i = entries.indexOf(clip);
        if (i >= 0) {
            entries.set(i, new Clip(clip.text, clip.time, !clip.pinned));
            save();
        }
    }

    public synchronized void remove(Clip clip) {
        load();
        if (entries.remove(clip)) {
            save();
        }
    }

    /** Removes every clip that is not pinned. */
    public synchronized void clearUnpinned() {
        load();
        entries.removeIf(c -> !((Clip) c).pinned);
        save();
    }

    /** Writes the entries (via a temporary file and a rename). */
    public synchronized void save() {
        File f = file();
        if (f == null) {
            return;
        }
        Drawings.writeFile(f, out -> {
            try {
                for (Object o : entries) {
                    Clip c = (Clip) o;
                    ((Writer) out).write(c.time + "\t" + (c.pinned ? "1" : "0") + "\t" + FileStoreCompanion.encode(c.text) + "\n");
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return Unit.INSTANCE;
        });
    }
}
