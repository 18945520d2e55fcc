// Stand-in for material3's slider track geometry: orientation, tick stops and the end paddings of a line.
package unnamed;

/** The track of a slider: its axis, tick fractions and the start and end paddings (px). */
public final class LineLayoutParams {
    public final Orientation orientation;
    public final float[] stops;
    public final ParcelableIntState startPadding;
    public final ParcelableIntState endPadding;
    public final float start;
    public final float end;

    public LineLayoutParams(Orientation orientation, float[] stops, float start, float end) {
        this.orientation = orientation;
        this.stops = stops;
        this.start = start;
        this.end = end;
        this.startPadding = new ParcelableIntState(0);
        this.endPadding = new ParcelableIntState(0);
    }

    /** The active part of the track as a fraction. */
    public float span() {
        return end - start;
    }
}
