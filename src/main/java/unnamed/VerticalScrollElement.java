/*
 * A layout modifier that lets its content measure taller than the available space, then reports a
 * height no larger than the incoming maximum. Placement is handed to a PlaceAction that holds this
 * modifier, the placeable and the reported height. equals compares the scroller by identity and
 * the other three fields by value, and hashCode covers all four.
 */
package unnamed;

public final class VerticalScrollElement implements MeasureModifier {
    public final ScrollerState scrollerPosition;
    public final int cursorOffset;
    public final TextTransform transformedText;
    public final Action textLayoutResultProvider;

    public VerticalScrollElement(ScrollerState scroller, int offset, TextTransform text, Action provider) {
        this.scrollerPosition = scroller;
        this.cursorOffset = offset;
        this.transformedText = text;
        this.textLayoutResultProvider = provider;
    }

    @Override
    public final MeasureOutcome measure(StyleResolver scope, Constraints measurable, long constraints) {
        // The constraints are copied with Integer.MAX_VALUE as a bound, so the content may measure
        // to its full height.
        Placeable placeable = measurable.measure(Constraints2.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        // Example: content 800 tall with a maximum of 300 reports height 300, and the PlaceAction
        // receives that height.
        int height = Math.min(placeable.height, Constraints2.maxHeight(constraints));
        int width = placeable.width;
        PlaceAction placement = new PlaceAction(this, placeable, height);
        // The reported width is the content's own width, and no alignment lines are passed.
        return scope.layout(width, height, EmptyMap.INSTANCE, placement);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean same;
            if (other instanceof VerticalScrollElement) {
                VerticalScrollElement element = (VerticalScrollElement) other;
                // The scroller state is compared by identity, so two different but equal states
                // make the elements unequal.
                if (this.scrollerPosition != element.scrollerPosition) {
                    return false;
                }

                if (this.cursorOffset == element.cursorOffset && this.transformedText.equals(element.transformedText) && ObjectUtil.areEqual(this.textLayoutResultProvider, element.textLayoutResultProvider)) {
                    same = true;
                } else {
                    same = false;
                }

                if (same) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int positionHash = this.scrollerPosition.hashCode();
        // Calls hashCode on each object field, so a null transformedText or provider throws here.
        return ((((positionHash * 31 + this.cursorOffset) * 31 + this.transformedText.hashCode()) * 31) + this.textLayoutResultProvider.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("VerticalScrollLayoutModifier(scrollerPosition=");
        builder.append(this.scrollerPosition);
        builder.append(", cursorOffset=");
        builder.append(this.cursorOffset);
        builder.append(", transformedText=");
        builder.append(this.transformedText);
        builder.append(", textLayoutResultProvider=");
        builder.append(this.textLayoutResultProvider);
        builder.append(')');
        return builder.toString();
    }
}
