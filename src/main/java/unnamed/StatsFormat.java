package unnamed;

import java.io.IOException;
import java.io.Reader;

/** Reads typing-stats.json (TypingStats.Data) in the shared JSON format. */
public final class StatsFormat {
    public static final StatsFormat INSTANCE = new StatsFormat();

    private StatsFormat() {
    }

    /** The stats in text, or null when it is not valid stats JSON. */
    public UsageStatsData decode(String text) {
        try {
            return (UsageStatsData) JsonFormats.instance.decodeFromString(TypingStatsDataSerializer.INSTANCE, text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String readAll(Reader reader) throws IOException {
        StringBuilder b = new StringBuilder();
        char[] buf = new char[8192];
        int n;
        while ((n = reader.read(buf)) > 0) {
            b.append(buf, 0, n);
        }
        return b.toString();
    }
}
