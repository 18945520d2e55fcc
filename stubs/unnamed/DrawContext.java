// Stand-in for Compose UI's DrawContext: canvas and size of a draw pass.
package unnamed;

/** The canvas and size of the current draw. */
public class DrawContext {
    public Canvas canvas;
    public long size;
}
