/*
 * Compose content lambda that emits one box-layout node. Starting from the clipped modifier, it
 * adds a computed surface color, shape, border and a density-converted width, then makes the
 * result clickable with the stored action. Inside the node it sets the measure policy, composition
 * locals, composite key and modifier, then runs the child callback. All inputs are captured at
 * construction. The composer calls invoke with itself and a changed-flags int, and the whole group
 * is skipped when shouldExecute refuses.
 */
package unnamed;

public final class ContentLambda implements ComposeLambda2 {
    public final float spacing;
    public final BorderStroke alignment;
    public final Modifier modifier;
    public final Shape fontStyle;
    public final boolean enabled;
    public final ToolbarAction callback;
    public final long packedColor;
    public final Modifier2 shape;
    public final Action content;
    public final float width;

    public ContentLambda(
            Modifier modifier,
            Shape shape,
            long packedColor,
            float spacing,
            BorderStroke handle,
            Modifier2 snapshot,
            boolean enabled,
            Action action,
            float width,
            ToolbarAction callback) {
        this.modifier = modifier;
        this.fontStyle = shape;
        this.packedColor = packedColor;
        this.spacing = spacing;
        this.alignment = handle;
        this.shape = snapshot;
        this.enabled = enabled;
        this.content = action;
        this.width = width;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer2 = (ComposerImpl) obj;
        int changedFlags = ((Number) obj2).intValue();
        // The second argument is false only when the low two bits are exactly 2. For example,
        // flags 6 gives 6&3=2, so false, while flags 3 gives true; bit 0 is passed on separately.
        if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            Modifier sizedModifier = FoundationModifiers.clipped(this.modifier);
            // Combines the packed color and spacing under the current composer; the result is used
            // below as the surface color argument of applyOffset.
            long surfaceColor = Offsets.computeOffset(this.packedColor, this.spacing, composer2);
            Object density = composer2.consume(SettingsContent.LocalDensity);
            float f = this.width;
            // width is converted with dpToPx through the density read from the LocalDensity
            // composition local just above.
            Modifier offsetModifier = Offsets.applyOffset(sizedModifier, this.fontStyle, surfaceColor, this.alignment, ((DensityScope) density).dpToPx(f));
            // The stored shape, enabled flag and content action go to clickable, and a Wrapper
            // around a Sink element is chained onto the result.
            Modifier wrappedModifier = Composables.clickable(offsetModifier, this.shape, Animations.spec(false, 0.0f, 7), this.enabled, null, this.content, 24).then(new Wrapper(new Sink((byte) 28)));
            LayoutPolicy boxPolicy = Boxes.measurePolicy(CandidateSource.BOX_ALIGNMENT, true);
            int keyHash = ComposeHelpers.getCompositionHash(composer2);
            LocalValueMap localMap = composer2.currentCompositionLocalMap();
            Modifier materialized = Decor.materialize(composer2, wrappedModifier);
            composer2.startNode();
            // While inserting, a new node is created with the shared constructor; on recomposition
            // the existing node is reused instead.
            if (composer2.inserting) {
                composer2.createNode(Names.NODE_CONSTRUCTOR);
            } else {
                composer2.useNode();
            }
            BaseInputState.set(CandidateSource.SET_ALIGNMENT, composer2, boxPolicy);
            BaseInputState.set(CandidateSource.SET_SCROLL_STATE, composer2, localMap);
            NodeSetter setKey = CandidateSource.SET_ID;
            // The composite key is applied to the node only when inserting or when it differs from
            // the remembered one, so an unchanged key costs no node update.
            if (composer2.inserting || !ObjectUtil.equals(composer2.rememberedValue(), (Object) keyHash)) {
                composer2.updateRememberedValue(keyHash); composer2.apply(setKey, keyHash);
            }
            BaseInputState.set(CandidateSource.SET_MODIFIER, composer2, materialized);
            // Child content is emitted inside the open node, before end(true) closes it.
            this.callback.invoke(composer2, 0);
            composer2.end(true);
        } else {
            // Nothing to recompose, so the previously emitted node stays as it is.
            composer2.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
