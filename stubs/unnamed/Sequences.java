// Stand-in for kotlin.sequences.SequencesKt: generateSequence and toList.
package unnamed;

import java.util.List;

/** Sequence helpers, handed on to kotlin-stdlib. */
public final class Sequences {
    private Sequences() {
    }

    /** seed, next(seed), next(next(seed)), ... until next gives null. */
    public static kotlin.sequences.Sequence generate(Object seed, Callback4 next) {
        return kotlin.sequences.SequencesKt.generateSequence(seed, next);
    }

    public static List toList(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }
}
