// Stand-in for kotlin.io.FilesKt / ByteStreamsKt: readText, writeText, readBytes, copyTo and deleteRecursively.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Whole-file text reads and writes (UTF-8), stream copying and recursive delete; I/O errors pass through unchecked, as in Kotlin. */
public final class FileUtil {
    private FileUtil() {
    }

    public static String readText(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw CloseableUtils.sneaky(e);
        }
    }

    public static void writeText(File file, String text) {
        try {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw CloseableUtils.sneaky(e);
        }
    }

    /** All remaining bytes of the stream (Kotlin's InputStream.readBytes). */
    public static byte[] readBytes(InputStream in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(8192, available(in)));
        copyTo(in, out, 8192);
        return out.toByteArray();
    }

    /** Copies the rest of in to out; returns the byte count. */
    public static long copyTo(InputStream in, OutputStream out, int bufferSize) {
        try {
            byte[] buf = new byte[bufferSize];
            long total = 0;
            int n;
            while ((n = in.read(buf)) >= 0) {
                out.write(buf, 0, n);
                total += n;
            }
            return total;
        } catch (IOException e) {
            throw CloseableUtils.sneaky(e);
        }
    }

    private static int available(InputStream in) {
        try {
            return in.available();
        } catch (IOException e) {
            return 0;
        }
    }

    /** Deletes the file or directory tree; true if everything went. */
    public static boolean delete(File file) {
        boolean ok = true;
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) for (File child : children) ok &= delete(child);
        return (file.delete() || !file.exists()) && ok;
    }
}
