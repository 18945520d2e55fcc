package unnamed;

import java.io.File;
import java.util.HashMap;

public final class FileBackedCache {
    public static final FileCacheCompanion Companion = new FileCacheCompanion();
    public boolean loaded;
    public final File directory;
    public final HashMap<String, java.util.List<String>> entries;

    public FileBackedCache(File directory) {
        this.directory = directory;
        // entries is created before processing starts, because this is handed to the loader from
        // inside the constructor.
        entries = new HashMap<>();
        CacheLoader loader = new CacheLoader(this, (byte) 0);
        Drawings.readFile(directory, new ReadAdapter(loader, (byte) 2));
    }

    /** Set when entries changed and the file must be written again (the service writes it). */
    public volatile boolean dirty;
}
