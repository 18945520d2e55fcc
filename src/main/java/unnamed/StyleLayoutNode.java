/*
 * Layout modifier node that measures its child within width bounds derived from a resolved text
 * style. onAttach resolves the style against the layout node's density, builds a text layout from
 * its font settings, schedules a callback and marks measurement pending. measure and the intrinsic
 * queries then recompute minWidth and maxWidth through updateMeasurements while needsMeasure is
 * set. Style changes, invalidate and reset set the flag again and request relayout, while onDetach
 * clears the resolved style and the layout.
 */
package unnamed;

public final class StyleLayoutNode extends AbstractBinding implements MeasureNode, DrawNode, Invalidatable {
    /**
     * Passed to computeSize when deriving maxWidth.
     */
    public int maxLines;
    public byte alignment;
    public Style style;
    public TextLayout textLayout;
    public Style resolvedStyle;
    /**
     * Set whenever the style or layout may have changed; cleared only after updateMeasurements has
     * run, or on detach.
     */
    public boolean needsMeasure;
    /**
     * A value of -1 means no lower bound in measure; ensureMeasured lifts any negative value to 0.
     */
    public int minWidth;
    /**
     * A value of -1 means unbounded; ensureMeasured turns it into Integer.MAX_VALUE.
     */
    public int maxWidth;

    @Override
    public final boolean isFlexible() {
        return false;
    }

    @Override
    public final int intrinsicMin(MeasureScope receiver, Constraints constraints, int i) {
        ensureMeasured(receiver);
        // Equal bounds fix the answer, so the child's intrinsic size is not queried.
        if (this.minWidth == this.maxWidth) {
            return this.minWidth;
        }
        int size = constraints.minIntrinsic(i);
        int lower = this.minWidth;
        int upper = this.maxWidth;
        // Clamps the child's intrinsic size into the bounds. With bounds 10 and 50, a child size
        // of 5 gives 10, 70 gives 50, and 30 stays 30.
        if (size < lower) {
            size = lower;
        }
        return size > upper ? upper : size;
    }

    public final void ensureMeasured(MeasureScope receiver) {
        Measurements measurements;
        boolean pending = this.needsMeasure;
        if (pending) {
            measurements = (Measurements) NodeUtils.currentValueOf(this, SettingsContent.localMeasurements);
            updateMeasurements(receiver, getResolvedStyle(), measurements);
            this.needsMeasure = false;
        }
        // Normalizes the sentinels so the intrinsic clamps always have a non-negative lower bound
        // and a finite upper bound.
        this.minWidth = this.minWidth >= 0 ? this.minWidth : 0;
        this.maxWidth = this.maxWidth == -1 ? Integer.MAX_VALUE : this.maxWidth;
    }

    @Override
    public final int intrinsicMax(MeasureScope receiver, Constraints constraints, int i) {
        ensureMeasured(receiver);
        if (this.minWidth == this.maxWidth) {
            return this.maxWidth;
        }
        int size = constraints.maxIntrinsic(i);
        int lower = this.minWidth;
        int upper = this.maxWidth;
        if (size < lower) {
            size = lower;
        }
        return size > upper ? upper : size;
    }

    @Override
    public final void onAttach() {
        Measurements measurements = (Measurements) NodeUtils.currentValueOf(this, SettingsContent.localMeasurements);
        resolvedStyle = FoundationModifiers.resolveStyle(style, FoundationModifiers.requireLayoutNode(this).density);
        FontFamily fontFamily = getResolvedStyle().fontSpec.fontFamily;
        FontWeight fontWeight = getResolvedStyle().fontSpec.fontWeight;
        // A missing weight falls back to FontWeight.Normal; missing letter spacing falls back to
        // 0, and a missing font style to 65535.
        if (fontWeight == null) {
            fontWeight = FontWeight.Normal;
        }
        LetterSpacing letterSpacing = getResolvedStyle().fontSpec.letterSpacing;
        int i = letterSpacing != null ? letterSpacing.value : 0;
        FontStyleValue fontStyle = getResolvedStyle().fontSpec.fontStyle;
        textLayout = ((FontResolver) measurements).resolve(fontFamily, fontWeight, i, fontStyle != null ? fontStyle.value : 65535);
        Invalidation.scheduleNode(this, new StyleCallback(this, (byte) 0));
        needsMeasure = true;
    }

    public final void updateMeasurements(StyleResolver resolver, Style style, Measurements z) {
        MeasurementResult measureResult = StyleMeasurer.measure(style, resolver, z, 3, true);
        Measurement measurement = measureResult.measurement;
        float float1 = measurement.getFloat(0);
        float float2 = measurement.getFloat(1);
        float float3 = measurement.getFloat(2);
        // The lower bound passes the alignment byte with a last argument of 1; the upper bound
        // passes maxLines with a last argument of Integer.MAX_VALUE.
        this.minWidth = StringResources.computeSize(float1, float2, float3, this.alignment, 1);
        this.maxWidth = StringResources.computeSize(float1, float2, float3, this.maxLines, Integer.MAX_VALUE);
    }

    public final Style getResolvedStyle() {
        Style resolved = this.resolvedStyle;
        // Throws if called before onAttach or after onDetach, since only those methods set or
        // clear the field.
        if (resolved == null) {
            throw CommonUtils.illegalState("Resolved style is not set.");
        }
        return resolved;
    }

    @Override
    public final MeasureResultLayout measure(StyleResolver resolver, Constraints constraints, long l) {
        if (this.needsMeasure) {
            updateMeasurements(resolver, getResolvedStyle(), (Measurements) NodeUtils.currentValueOf(this, SettingsContent.localMeasurements));
            this.needsMeasure = false;
        }
        int minValue = this.minWidth;
        // A minWidth of -1 keeps the incoming minimum; otherwise minWidth goes through
        // FloatClamp.clamp with the incoming min and max. The upper bound is handled the same way.
        int clamp = minValue != -1 ? FloatClamp.clamp(this.minWidth, Constraints2.getMin(l), Constraints2.getMax(l)) : Constraints2.getMin(l);
        int maxValue = this.maxWidth;
        Placeable placeable = constraints.measure(Constraints2.copy(l, 0, 0, clamp, maxValue != -1 ? FloatClamp.clamp(this.maxWidth, Constraints2.getMin(l), Constraints2.getMax(l)) : Constraints2.getMax(l), 3));
        int width = placeable.width;
        int height = placeable.height;
        LayoutArgs layoutArgs = new LayoutArgs(placeable, (byte) 2);

        // Reports the child's own width and height with an empty map, and LayoutArgs carries the
        // placeable for placement.
        return resolver.resolve(width, height, EmptyMap.INSTANCE, layoutArgs);
    }

    @Override
    public final void onStyleChanged() {
        resolvedStyle = FoundationModifiers.resolveStyle(style, FoundationModifiers.requireLayoutNode(this).density);
        needsMeasure = true;
        StringResources.invalidateLayout(this);
    }

    @Override
    public final void invalidate() {
        this.needsMeasure = true;
        StringResources.invalidateLayout(this);
    }

    @Override
    public final void onDetach() {
        // Clearing needsMeasure here stops a later measure from asking for the style that was just
        // dropped.
        resolvedStyle = null;
        textLayout = null;
        needsMeasure = false;
    }

    @Override
    public final void onReset() {
        // The variant-1 callback is scheduled only when onAttach has already built a text layout.
        if (textLayout != null) {
            Invalidation.scheduleNode(this, new StyleCallback(this, (byte) 1));
        }
        needsMeasure = true;
        StringResources.invalidateLayout(this);
    }
}
