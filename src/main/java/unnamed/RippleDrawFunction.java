/*
 * A draw step that paints two segments and then passes the canvas to the next step. The progress
 * supplier is read once per draw. The offset, converted into a fraction of the canvas size, is
 * added to the progress to get the start of a first segment running to 1, while the raw progress
 * ends a second segment starting at 0. Reverse mode is passed to both segments and can add the
 * width term to the offset.
 */
package unnamed;

public final class RippleDrawFunction implements UnaryFunction {
    public final boolean reverse;

    public final float offsetPx;
    public final Action progressSupplier;
    public final long firstDuration;
    public final long secondDuration;
    public final UnaryFunction next;

    public RippleDrawFunction(int reverseInt, float offsetPx, Action progressSupplier,
                                                    long firstDuration, long secondDuration, UnaryFunction next) {
        this.reverse = reverseInt != 0;
        this.offsetPx = offsetPx;
        this.progressSupplier = progressSupplier;
        this.firstDuration = firstDuration;
        this.secondDuration = secondDuration;
        this.next = next;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasScope c = (CanvasScope) obj;
        // The packed size is split into two floats: the low 32 bits hold the value called width
        // and the high 32 bits the other dimension.
        float width = Float.intBitsToFloat((int) (c.size() & 0xFFFFFFFFL));
        // The width term is added to the offset only in reverse mode, when the low-bits value is
        // not greater than the high-bits value.
        boolean localReverse = this.reverse, drawHorizontal = localReverse && !(Float.intBitsToFloat((int) (c.size() & 0xFFFFFFFFL)) > Float.intBitsToFloat((int) (c.size() >> 32)));
        int reverseFlag = localReverse ? 1 : 0;
        float adjustedOffset = drawHorizontal ? this.offsetPx + c.toPx(width) : this.offsetPx;

        float rawProgress = ((Number) this.progressSupplier.get()).floatValue();
        // The offset becomes a fraction of the high-bits dimension, capped at the raw progress.
        // With raw 0.4, a 30px offset and 300px, the fraction is 0.1 and the first segment starts
        // at 0.5.
        float offsetProgress = Math.min(rawProgress, (adjustedOffset / c.toPx(Float.intBitsToFloat((int) (c.size() >> 32)))));
        float adjustedProgress = rawProgress + offsetProgress;

        // The first segment is only drawn while it still starts within the bounds.
        if (adjustedProgress <= 1f) {
            RippleDrawing.drawSegment(c, adjustedProgress, 1f, this.firstDuration, width, reverseFlag);
        }
        RippleDrawing.drawSegment(c, 0, rawProgress, this.secondDuration, width, reverseFlag);

        this.next.invoke(c);
        return Unit.INSTANCE;
    }
}
