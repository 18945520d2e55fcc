// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A draw scope with its packed size (DispatchLambda kind 26); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class DrawScope {
    public long size;

    public long getSize() {
        return size;
    }

    /** The canvas drawn to. */
    public ComposeCanvas canvas;

    /** The draw context (the scope is its own). */
    public DrawScope getDrawContext() {
        return this;
    }

    /** The draw context's canvas. */
    public ComposeCanvas getCanvas() {
        return canvas;
    }
}
