// Stand-in for material3's Slider.
package unnamed;

import android.widget.SeekBar;
import kotlin.ranges.ClosedFloatingPointRange;

/** Slider(value, onValueChange, modifier, ..., valueRange): shows as a SeekBar of 1000 steps over the range. */
public final class Sliders {
    private static final int STEPS = 1000;

    private Sliders() {
    }

    /**
     * valueRange is a FloatRange (or a Kotlin float range; 0..1 otherwise). Every change that the
     * binder did not make itself reports the new value; the end of a drag, or a change made in
     * code, then reports onValueChangeFinished.
     */
    public static void slider(float value, UnaryFunction onValueChange, Modifier modifier, boolean unused, Action onValueChangeFinished,
            Object colors, InteractionState interactions, ComposeLambda2 thumb, Object track, Object valueRange,
            ComposerImpl composer, int changed, int changed1) {
        // The boolean, colors, thumb and track are ignored in this stub, while material3's fourth
        // argument is enabled, and false there blocks user input.
        float start = 0.0F;
        float end = 1.0F;
        if (valueRange instanceof FloatRange range) {
            start = range.start;
            end = range.endInclusive;
        } else if (valueRange instanceof ClosedFloatingPointRange<?> range) {
            start = ((Number) range.getStart()).floatValue();
            end = ((Number) range.getEndInclusive()).floatValue();
        }
        float from = start;
        float span = end - start;
        // Unlike material3's Slider, which keeps a continuous value, the value is clamped into the
        // range and rounded to one of 1000 steps: a range of 0..10 with value 2.5 gives progress
        // 250.
        int progress = span <= 0 ? 0 : Math.round(Math.max(0, Math.min(1, (value - start) / span)) * STEPS);
        boolean[] binding = new boolean[1];
        Modifier element = new Modifier() {
            @Override
            public void applyTo(Names node) {
                node.viewFactory = context -> {
                    SeekBar bar = new SeekBar(context);
                    bar.setMax(STEPS);
                    return bar;
                };
                node.viewBinder = view -> {
                    SeekBar bar = (SeekBar) view;
                    binding[0] = true;
                    bar.setProgress(progress);
                    binding[0] = false;
                    bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int p, boolean fromUser) {
                            if (binding[0]) {
                                return;
                            }
                            onValueChange.invoke(from + span * p / STEPS);
                            if (!fromUser && onValueChangeFinished != null) {
                                onValueChangeFinished.invoke();
                            }
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                            if (interactions != null) {
                                interactions.emit(seekBar);
                            }
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            if (interactions != null) {
                                interactions.remove(seekBar);
                            }
                            if (onValueChangeFinished != null) {
                                onValueChangeFinished.invoke();
                            }
                        }
                    });
                };
            }
        };
        LayoutPolicy.openNode(composer, null, Decor.materialize(composer, (modifier == null ? BaseModifier.INSTANCE : modifier).then(element)));
        composer.end(true);
    }
}
