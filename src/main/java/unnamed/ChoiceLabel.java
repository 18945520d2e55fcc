/*
 * Turns a settings option into the text of its chip, choosing the conversion by kind. Most kinds
 * map an enum value to a string resource looked up through the composer; kinds 8 and 11 build the
 * text directly and leave the composer unused.
 */
package unnamed;

import dev.me0w.keyb.R;

/**
 * Labels of the settings' choice chips: (option, composer, changed) -> text. Kind 7 heatmap
 * style, 8 popup speed, 9 flick guide, 10 vibration, 11 Japanese punctuation, 12 autocorrect
 * mode (the theme labels, kinds 3 and 4, are StatelessScreenContent's).
 */
public final class ChoiceLabel implements ComposeLambda3 {
    public final byte kind;

    public ChoiceLabel(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object option, Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        switch (kind) {
            case 7:
                // Only GRID gets the grid label; every other style value shows as spots.
                return StringResources.stringResource(option == HeatmapStyle.GRID ? R.string.heatmap_grid : R.string.heatmap_spots, composer);
            case 8: {
                // Popup speed is a scale factor: 1.5 shows as "1.5×", 2.0 as "2×".
                float scale = ((Number) option).floatValue();
                // The int cast truncates, so the comparison holds only for whole numbers: 2.0
                // casts to 2 and matches, while 1.5 casts to 1 and falls through to
                // String.valueOf(1.5).
                String number = scale == (int) scale ? String.valueOf((int) scale) : String.valueOf(scale);
                return number + "\u00d7";
            }
            case 9:
                return StringResources.stringResource(switch ((FlickGuideMode) option) {
                    case ABOVE -> R.string.flick_guide_above;
                    case ALWAYS -> R.string.flick_guide_always;
                    // ABOVE and ALWAYS have their own labels; every other mode falls to the
                    // pressed label.
                    default -> R.string.flick_guide_pressed;
                }, composer);
            case 10:
                return StringResources.stringResource(switch ((FeedbackHandle) option) {
                    case LIGHT -> R.string.vibration_light;
                    case NORMAL -> R.string.vibration_normal;
                    case STRONG -> R.string.vibration_strong;
                    // Any vibration level other than light, normal or strong is labelled off.
                    default -> R.string.option_off;
                }, composer);
            case 11:
                // The punctuation pair each style types.
                return switch ((Dp) option) {
                    case COMMA_PERIOD -> "\uff0c\uff0e";
                    case COMMA_MARU -> "\uff0c\u3002";
                    // Every style other than the two named ones uses this last pair.
                    default -> "\u3001\u3002";
                };
            case 12:
                return StringResources.stringResource(switch ((Mode) option) {
                    case MODEST -> R.string.autocorrect_modest;
                    case AGGRESSIVE -> R.string.autocorrect_aggressive;
                    // Values other than MODEST and AGGRESSIVE show as off.
                    default -> R.string.option_off;
                }, composer);
            default:
                // An unknown kind fails rather than showing an empty label.
                throw new IllegalStateException("ChoiceLabel kind " + kind);
        }
    }
}
