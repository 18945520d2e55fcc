// Stand-in for an obfuscated Compose internal.
package unnamed;

/** A draw scope with its packed size (DispatchLambda kind 26); its callers (DispatchLambda/ActionFunction/DispatchFunction) also use names no helper writes, so only the members they read are given. */
public class c10 {
    public long size;

    public long d() {
        return size;
    }

    /** The canvas drawn to. */
    public pi canvas;

    /** The draw context (the scope is its own). */
    public c10 D() {
        return this;
    }

    /** The draw context's canvas. */
    public pi f() {
        return canvas;
    }
}
