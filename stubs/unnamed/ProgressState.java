// Stand-in for the state of a scroll-progress mapping: which way the last mapped value went.
package unnamed;

/** Maps a raw value through mapper and records whether the result was positive or negative. */
public final class ProgressState {
    public final UnaryFunction mapper;
    public final MutableState positive;
    public final MutableState negative;

    public ProgressState(UnaryFunction mapper) {
        this.mapper = mapper;
        this.positive = MutableStates.create(Boolean.FALSE);
        this.negative = MutableStates.create(Boolean.FALSE);
    }
}
