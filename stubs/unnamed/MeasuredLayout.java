// Stand-in for Compose UI's MeasureResult (width, height, alignment lines, placement).
package unnamed;

import java.util.Map;

/** A measured layout: its size, alignment lines and how it places its children. */
public interface MeasuredLayout extends MeasureResultLayout {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    UnaryFunction getPlacementBlock();

    void placeChildren();
}
