// Stand-in for library helpers reached through one name: Kotlin's checkRadix, kotlinx's handleCoroutineException, grapheme length, and small-file read/write.
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import android.icu.text.BreakIterator;

/** Text and file helpers. */
public final class Chars2 {
    private Chars2() {
    }

    /** Kotlin's checkRadix: radix must be in 2..36. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    /** Length in chars of the last user-perceived character (grapheme cluster) of text; 0 for empty text. */
    public static int codePointLength(CharSequence text) {
        int end = text.length();
        if (end == 0) return 0;
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text.toString());
        int start = it.preceding(end);
        if (start == BreakIterator.DONE || start < 0) start = end - Character.charCount(Character.codePointBefore(text, end));
        return end - start;
    }

    /**
     * Opens file as UTF-8 text and returns reader(the Reader); null when the file is missing or
     * reading fails.
     */
    public static Object readFile(File file, Callback4 reader) {
        if (file == null || !file.isFile()) return null;
        try (Reader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            return reader.invoke(in);
        } catch (Exception e) {
            android.util.Log.w("Chars2", "cannot read " + file, e);
            return null;
        }
    }

    /** Writes file atomically through writer (given a Writer); false when anything fails. */
    public static boolean writeFile(File file, Callback4 writer) {
        return Drawings.writeFile(file, writer);
    }

    /** kotlinx's handleCoroutineException: an exception no coroutine took goes to the thread's uncaught-exception handler. */
    public static void reportUncaughtException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
