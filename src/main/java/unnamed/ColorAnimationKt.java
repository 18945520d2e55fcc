/*
 * Animates a packed long color toward a target value, keeping a two-way converter remembered in
 * the composition. The converter is built only on the first composition or when the target's color
 * space differs from the last one, and then passed with the boxed target to the generic value
 * animation.
 */
package unnamed;

public abstract class ColorAnimationKt {
    static {
        Springs.spring(0.0f, 0.0f, null, 7);
    }

    public static final State animateColorAsState(long targetValue, AnimationSpec animationSpec, ComposerImpl composer) {
        // changed() compares the target's color space with the value the composer recorded on the
        // previous pass.
        boolean changed = composer.changed(TransformValue.colorSpaceOf(targetValue));
        Object remembered = composer.rememberedValue();
        // Rebuild the converter when the color space changes or nothing is remembered yet.
        if (changed || remembered == CompositionMarkers.EMPTY) {
            ColorSpaceRef colorSpace = TransformValue.colorSpaceOf(targetValue);
            ColorConverters toVector = ColorConverters.toVector;
            ColorVectorConverter fromVector = new ColorVectorConverter(colorSpace, (byte) 0);
            TwoWayConverter created = new TwoWayConverter(toVector, fromVector);
            composer.updateRememberedValue(created);
            remembered = created;
        }
        // The cast holds because this slot only ever receives a TwoWayConverter here.
        TwoWayConverter converter = (TwoWayConverter) remembered;
        // The raw long is wrapped in a TransformValue so the generic animation can drive it
        // through the converter.
        return Animations.animateValueAsState(new TransformValue(targetValue), converter, animationSpec, "ColorAnimation", composer, 0);
    }
}
