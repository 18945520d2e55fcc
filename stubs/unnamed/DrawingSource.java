// Stand-in for Compose UI's DrawModifierNode as drawn content.
package unnamed;

/** Draws its content into a DrawContext. */
public interface DrawingSource {
    boolean isPlaced();

    boolean isOpaque();

    void drawContent(DrawContext drawContext);
}
