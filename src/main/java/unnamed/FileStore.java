package unnamed;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * Text shortcuts: lowercased word to expansion, read from "word TAB expansion" lines (escaped
 * by FileStoreCompanion). A null file gives an empty store (before unlock).
 */
public final class FileStore {
    public static final FileStoreCompanion Companion = new FileStoreCompanion();

    public final File file;
    public final LinkedHashMap values = new LinkedHashMap();

    public FileStore(File file) {
        this.file = file;
        Drawings.readFile(file, new PropertiesStore(this, (byte) 0));
    }
}
