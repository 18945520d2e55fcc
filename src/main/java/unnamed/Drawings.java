package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Helpers for the engines' small text files (read line by line, write atomically) and word separators. */
public final class Drawings {
    /** A char that ends a word: whitespace or sentence punctuation. */
    public static boolean isSeparator(char c) {
        return Character.isWhitespace(c) || ".,;:!?\u00a1\u00bf\u2026".indexOf(c) >= 0;
    }

    /** Feeds every line of file (UTF-8) to lineAction; a null or missing file reads nothing. */
    public static void readFile(File file, UnaryFunction lineAction) {
        if (file == null || !file.isFile()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lineAction.invoke(line);
            }
        } catch (Exception e) {
            android.util.Log.w("Drawings", "cannot read " + file, e);
        }
    }

    /**
     * Lets writer (a UnaryFunction taking a Writer) fill a temporary file, then moves it over file.
     * Returns false, leaving file as it was, when anything fails.
     */
    public static boolean writeFile(File file, UnaryFunction writer) {
        File temp = new File(file.getPath() + ".tmp");
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (Writer out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(temp), StandardCharsets.UTF_8))) {
                writer.invoke(out);
            }
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            return true;
        } catch (Exception e) {
            temp.delete();
            android.util.Log.w("Drawings", "cannot write " + file, e);
            return false;
        }
    }
}
