// Stand-in for the alignment wrapper a FunctionBinder puts on its binding.
package unnamed;

/** Wraps a horizontal bias. */
public final class SourceWrapper {
    public final HorizontalBias source;

    public SourceWrapper(HorizontalBias source) {
        this.source = source;
    }
}
