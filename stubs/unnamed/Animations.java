// Stand-in for Compose animation's animateValueAsState and material's ripple() factory.
package unnamed;

/** Value animation and the ripple indication. */
public final class Animations {
    private Animations() {
    }

    /**
     * animate*AsState: a remembered state that follows targetValue. Without a frame clock the
     * state takes each new target at once.
     */
    public static State animateValueAsState(Object targetValue, Converter converter, AnimationSpec spec, String label, ComposerImpl composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == CompositionMarkers.EMPTY) {
            remembered = MutableStates.mutableStateOf(targetValue);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        if (!java.util.Objects.equals(state.getValue(), targetValue)) {
            state.setValue(targetValue);
        }
        return state;
    }

    /** ripple(bounded, radius, color): the press indication; views show their own pressed state. */
    public static DefaultIndication spec(boolean bounded, float radius, int mask) {
        return new DefaultIndication(bounded ? (byte) 0 : (byte) 1);
    }
}
