/*
 * Runs one of three composable bodies chosen by kind: a content-color provider, a forwarded
 * two-argument composable, or a slider track. Each body takes a composer and a changed-flag int
 * from its second and third arguments, and captured holds the object that the kind needs.
 */
package unnamed;

public final class ComposableFunction3 implements ComposeLambda3 {
    public final byte kind;
    public final Object captured;

    public ComposableFunction3(Object obj, byte kind) {
        this.kind = kind;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                long value = ((BoxedColor) obj).value;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                // When bits 1 and 2 of changed are both clear, the composer is asked whether value
                // changed, and 4 or 2 is ORed in accordingly; for example, 0 becomes 4 or 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(value) ? 4 : 2;
                }
                // The second argument is false only when changed & 19 equals 18, for example for
                // 18 or 50. When shouldExecute returns false, the group is skipped.
                if (!composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    composer.skipToGroupEnd();
                } else {
                    // Bits 1–3 of changed move to bits 4–6; for example, changed 4 becomes (4 <<
                    // 3) & 112 = 32.
                    ContentColorDecorations.provideContentColor(((SlotContentHolder) this.captured).content, value, composer, (changed << 3) & 112);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SlotScope scope = (SlotScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    ((ComposeLambda2) this.captured).invoke(composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                SliderState state = (SliderState) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                // Mask 14 keeps bits 1–3 of changed, and these are ORed with the constant
                // 0x6000000; for example, changed 7 passes 6 | 0x6000000.
                SliderDefaults.instance.track(state, null, true, (SliderColors) this.captured, null, null, 0.0f, 0.0f, composer, (changed & 14) | 0x6000000);
                return Unit.INSTANCE;
            }
        }
    }
}
