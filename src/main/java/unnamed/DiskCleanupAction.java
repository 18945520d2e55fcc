/*
 * Walks the memory's table of key to text to count and writes each triple as one tab-separated
 * line to the Writer passed to invoke.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

/** Kind 1: writes the Japanese history (CountingMemory) to a Writer, one {@code key TAB text TAB count} line per count. */
public final class DiskCleanupAction implements UnaryFunction {
    public final CountingMemory memory;
    public final byte kind;

    public DiskCleanupAction(CountingMemory memory, byte kind) {
        this.memory = memory;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object out) {
        // Any other kind fails before anything is written.
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        try {
            // Line order follows HashMap iteration, so it is unspecified.
            for (Map.Entry<String, HashMap<String, Integer>> entry : memory.table.entrySet()) {
                for (Map.Entry<String, Integer> text : entry.getValue().entrySet()) {
                    ((Writer) out).write(entry.getKey() + "\t" + text.getKey() + "\t" + text.getValue() + "\n");
                }
            }
        } catch (IOException e) {
            // The exception is wrapped because invoke cannot declare IOException;
            // Drawings.writeFile catches it, deletes the temporary file and returns false.
            throw new java.io.UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }
}
