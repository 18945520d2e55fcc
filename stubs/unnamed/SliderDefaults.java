// Stand-in for material3's SliderDefaults as the slider's track slot calls it.
package unnamed;

/** Slider defaults; instance is the singleton. */
public final class SliderDefaults {
    public static final SliderDefaults instance = new SliderDefaults();

    private SliderDefaults() {
    }

    /**
     * SliderDefaults.Track. The view bridge's Slider is a SeekBar (Sliders), which draws its own
     * track, so the track slot adds no node.
     */
    public void track(SliderState state, Object modifier, boolean enabled, SliderColors colors, Object drawStopIndicator, Object drawTick,
            float thumbTrackGapSize, float trackInsideCornerSize, ComposerImpl composer, int changed) {
    }
}
