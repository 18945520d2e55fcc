/*
 * Returns a layout policy for the receiver inside a composer group. The default arrangement gets
 * the shared EMPTY policy; any other receiver gets a policy that is built once, remembered, and
 * rebuilt only when the receiver or the bias is reported changed.
 */
package unnamed;

public abstract class ModifierRemember {
    public static final LayoutPolicy EMPTY = Boxes.measurePolicy(Arrangements.DEFAULT, false);

    public static final LayoutPolicy remember(Object receiver, ComposerImpl composer, int changed) {
        // The bias is compared with itself, so only the receiver decides which branch is taken.
        if (receiver.equals(Arrangements.DEFAULT) && ComposableContent.DEFAULT_BIAS.equals(ComposableContent.DEFAULT_BIAS)) {
            composer.startGroup(-1446604504);
            composer.endGroup(false);

            LayoutPolicy table = EMPTY;
            return table;
        }
        composer.startGroup(-1446550657);
        // (changed & 6) == 4 means the caller already reports the receiver as changed, so no
        // comparison is needed in that case.
        boolean invalid = ((changed & 0xe ^ 6) > 4 && composer.changed(receiver) || (changed & 6) == 4) | composer.changed(ComposableContent.DEFAULT_BIAS);
        Object value = composer.rememberedValue();
        if (invalid || value == CompositionMarkers.EMPTY) {
            value = Boxes.measurePolicy(receiver, false);
            composer.updateRememberedValue(value);
        }
        LayoutPolicy table = (LayoutPolicy) value;
        composer.endGroup(false);

        return table;
    }
}
