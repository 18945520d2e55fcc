// Stand-in for Compose UI's DrawContext: the size and transform of a draw pass.
package unnamed;

/** The size and transform of the current draw. */
public interface DrawingContext {
    long size();

    void setSize(long size);

    Transform transform();

    /** Translates and scales the drawing. */
    interface Transform {
        void translate(float left, float top);

        void scale(float scaleX, float scaleY);
    }
}
