/*
 * Loads an address-to-count map once, at construction, from a UTF-8 file of tab-separated lines,
 * and keeps the entries in file order in a public map.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

/** E-mail addresses typed into e-mail fields, with how often ("address TAB count" lines). */
public final class WordFrequencyStore {
    public static final Text EMAIL_PATTERN = new Text("[a-z0-9._%+\\-]+@[a-z0-9.\\-]+\\.[a-z]{2,}");

    public final File file;
    public final LinkedHashMap counts = new LinkedHashMap();

    public WordFrequencyStore(File file) {
        this.file = file;
        // A null or missing file leaves the map empty, but the file is still kept.
        if (file == null || !file.exists()) {
            return;
        }
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                int tab = line.indexOf('\t');
                // A tab at index 0 would give an empty key, so lines like that are skipped, and so
                // are lines with no tab. A repeated address takes the count of its later line but
                // keeps the position of its first one.
                if (tab > 0) {
                    try {
                        counts.put(line.substring(0, tab), Integer.parseInt(line.substring(tab + 1).trim()));
                    } catch (NumberFormatException ignored) {
                        // A damaged line is skipped.
                    }
                }
            }
        } catch (IOException ignored) {
            // An unreadable file leaves the store empty.
        }
    }
}
