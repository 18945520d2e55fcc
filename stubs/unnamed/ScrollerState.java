// Stand-in for Compose foundation's TextFieldScrollerPosition: how far a text field's content is scrolled.
package unnamed;

/** The scroll offset (px) of a text field, kept within 0..maximum. */
public final class ScrollerState {
    public final MutableFloatState offset = new MutableFloatState(0.0F);
    public final MutableFloatState maximum = new MutableFloatState(0.0F);

    /** Sets the room to scroll for content of contentSize in a viewport and clamps the offset into it. */
    public void update(int viewportSize, int contentSize) {
        float max = Math.max(0, contentSize - viewportSize);
        maximum.setFloatValue(max);
        offset.setFloatValue(Math.max(0.0F, Math.min(max, offset.getFloatValue())));
    }
}
