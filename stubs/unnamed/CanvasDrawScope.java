// Stand-in for Compose UI's CanvasDrawScope: a draw scope over a Canvas.
package unnamed;

/** A draw scope that draws into a canvas of the given size. */
public final class CanvasDrawScope {
    public Canvas canvas;
    public long size;
}
