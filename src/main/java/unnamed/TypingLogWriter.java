package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** The opt-in typing log (typing-log.tsv): records are tab-separated lines, appended in batches. */
public final class TypingLogWriter {
    public final File file;
    private final ArrayList pending = new ArrayList();

    public TypingLogWriter(File file) {
        this.file = file;
    }

    /** Queues one record; tabs and newlines inside fields become spaces. */
    public synchronized void write(String[] fields) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < fields.length; i++) {
            if (i > 0) {
                line.append('\t');
            }
            line.append(fields[i] == null ? "" : fields[i].replace('\t', ' ').replace('\n', ' '));
        }
        pending.add(line.toString());
        if (pending.size() >= 32) {
            flush();
        }
    }

    /** Appends the queued records to the file. */
    public synchronized void flush() {
        if (pending.isEmpty()) {
            return;
        }
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            for (Object line : pending) {
                out.write((String) line);
                out.write('\n');
            }
        } catch (IOException ignored) {
            // Kept for the next flush.
            return;
        }
        pending.clear();
    }
}
