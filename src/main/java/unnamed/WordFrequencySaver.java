/*
 * Writes every address and count from a WordFrequencyStore to a Writer as one line each, in the
 * map's insertion order, and reports an I/O failure as an unchecked exception so it fits the
 * UnaryFunction signature.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Map;

/** Writes a WordFrequencyStore as "address TAB count" lines (kind 0). */
public final class WordFrequencySaver implements UnaryFunction {
    public final WordFrequencyStore store;
    public final byte kind;

    public WordFrequencySaver(WordFrequencyStore store, byte kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object writer) {
        // Only kind 0 has a behaviour, so any other tag fails here, when the function is called,
        // not when it is built.
        if (kind != 0) {
            throw new IllegalStateException("WordFrequencySaver kind " + kind);
        }
        try {
            for (Object o : store.counts.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                ((Writer) writer).write(e.getKey() + "\t" + e.getValue() + "\n");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }
}
