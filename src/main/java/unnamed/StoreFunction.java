package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/**
 * Functions of the typing-stats store. 19: makes the lock that serialises stats file I/O;
 * 20: parses the stats file's content (text or a reader) into UsageStatsData, null if unreadable.
 */
public final class StoreFunction implements Action, UnaryFunction {
    public final byte kind;

    public StoreFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 19:
                return new Object();
            default:
                throw new IllegalStateException("StoreFunction kind " + kind);
        }
    }

    @Override
    public Object invoke(Object content) {
        switch (kind) {
            case 20:
                try {
                    String text = content instanceof Reader ? StatsFormat.readAll((Reader) content) : String.valueOf(content);
                    return StatsFormat.INSTANCE.decode(text);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            default:
                throw new IllegalStateException("StoreFunction kind " + kind);
        }
    }
}
