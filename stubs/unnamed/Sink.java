// Stand-in for a drawing target/effect value in Compose's layer drawing.
package unnamed;

/** A byte-kind marker value passed to layers (kind 28 in ContentLambda). */
public final class Sink {
    public final byte kind;

    public Sink(byte kind) {
        this.kind = kind;
    }

    /** Layers draw nothing of their own in the view bridge, so there is nothing to flush. */
    public void flush() {
    }
}
