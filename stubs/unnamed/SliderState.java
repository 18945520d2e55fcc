// Stand-in for material3's SliderState as its semantics read it.
package unnamed;

/** The slider's current value. */
public final class SliderState {
    public final MutableFloatState valueState;

    public SliderState(float value) {
        this.valueState = new MutableFloatState(value);
    }
}
