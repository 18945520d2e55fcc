// Stand-in for material3's SliderDefaults as the slider's track slot calls it.
package unnamed;

/** Slider defaults; a is the singleton. */
public final class bw1 {
    public static final bw1 a = new bw1();

    private bw1() {
    }

    /**
     * SliderDefaults.Track. The view bridge's Slider is a SeekBar (Sliders), which draws its own
     * track, so the track slot adds no node.
     */
    public void b(mw1 state, Object modifier, boolean enabled, uv1 colors, Object drawStopIndicator, Object drawTick,
            float thumbTrackGapSize, float trackInsideCornerSize, Composer2 composer, int changed) {
    }
}
