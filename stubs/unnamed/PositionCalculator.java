// Stand-in for Compose UI's PositionCalculator: maps screen positions into the local space of a layout.
package unnamed;

/** Maps packed positions between screen and local coordinates. */
public interface PositionCalculator {
    long screenToLocal(long positionOnScreen);
}
