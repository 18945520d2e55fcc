package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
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
        if (file == null || !file.exists()) {
            return;
        }
        PropertiesStore parser = new PropertiesStore(this, (byte) 0);
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                parser.invoke(line);
            }
        } catch (IOException ignored) {
            // An unreadable file leaves the store empty.
        }
    }
}
