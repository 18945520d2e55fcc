package unnamed;

import java.io.File;
import java.util.HashMap;

public final class FileBackedCache {
    public static final FileCacheCompanion Companion = new FileCacheCompanion();
    public boolean loaded;
    public final File directory;
    public final HashMap entries;

    public FileBackedCache(File directory) {
        this.directory = directory;
        // entries is created before processing starts, because this is handed to the loader from
        // inside the constructor.
        entries = new HashMap<>();
        CacheLoader loader = new CacheLoader(this, (byte) 0);
        FileHelpers.process(directory, new CallbackAdapter(loader, (byte) 2));
    }
}
