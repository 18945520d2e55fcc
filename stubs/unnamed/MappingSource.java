// Stand-in for kotlin.sequences.TransformingSequence (map on a Sequence).
package unnamed;

import java.util.Iterator;

/** A sequence whose elements are mapper(each element of iterable). */
public final class MappingSource implements kotlin.sequences.Sequence {
    public final kotlin.sequences.Sequence iterable;
    public final UnaryFunction mapper;

    public MappingSource(kotlin.sequences.Sequence iterable, UnaryFunction mapper) {
        this.iterable = iterable;
        this.mapper = mapper;
    }

    @Override
    public Iterator iterator() {
        return new MappingIterator(this);
    }
}
