// Stand-in for kotlin.sequences' iterator { } builder, for the windowed-chunks block.
package unnamed;

import java.util.Iterator;

/** Runs an iterator-building block. */
public final class SequenceBuilders {
    private SequenceBuilders() {
    }

    public static Iterator iterator(WindowedChunks block) {
        return block;
    }
}
