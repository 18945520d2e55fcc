// Stand-in for kotlin.sequences.SequencesKt: generateSequence, toList and the iterator builder.
package unnamed;

import java.util.List;

/** Sequence helpers, handed on to kotlin-stdlib. */
public final class Sequences {
    private Sequences() {
    }

    /** seed, next(seed), next(next(seed)), ... until next gives null. */
    public static kotlin.sequences.Sequence generate(Object seed, UnaryFunction next) {
        return kotlin.sequences.SequencesKt.generateSequence(seed, next);
    }

    public static List toList(kotlin.sequences.Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }

    /** kotlin.sequences.iterator { ... }: the items the block yields, computed as they are asked for. */
    public static java.util.Iterator sequence(ComposeLambda2 block) {
        return kotlin.sequences.SequencesKt.iterator(block);
    }
}
