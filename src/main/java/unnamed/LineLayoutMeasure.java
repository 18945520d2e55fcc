/*
 * Draws a track along one axis of a canvas. It draws one segment on each side of a position
 * derived from the layout params' span, an optional decoration at the far end, and an item at each
 * stop that lies outside the gap around that position. The main axis is the height when vertical
 * and the width otherwise, and horizontal layouts are mirrored for right-to-left direction. Points
 * and extents are passed on as packed longs, with x in the high 32 bits and y in the low 32. The
 * values given at construction are chosen per segment and per item.
 */
package unnamed;

public final class LineLayoutMeasure implements UnaryFunction {
    public final float separatorSize;
    public final long startOffset;
    public final long endOffset;
    public final float thickness;
    public final ComposeLambda2 decoration;
    public final ComposeLambda3 onItem;
    public final LineLayoutParams layoutParams;
    public final long minOffset;
    public final long maxOffset;

    public LineLayoutMeasure(LineLayoutParams lineLayoutParams, long startOffset, long endOffset, long minOffset, long maxOffset, float separatorSize, float thickness, ComposeLambda2 decoration, ComposeLambda3 onItem) {
        super();
        this.layoutParams = lineLayoutParams;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;
        this.separatorSize = separatorSize;
        this.thickness = thickness;
        this.decoration = decoration;
        this.onItem = onItem;
    }

    /**
     * Runs as a draw callback on a CanvasScope and returns Unit.INSTANCE. Its only output is the
     * drawing calls on scope, decoration and onItem.
     */
    @Override
    public final Object invoke(Object drawBehind) {
        final CanvasScope scope = (CanvasScope) drawBehind;
        final boolean unspecified = FloatCompare.equal(Float.NaN, Float.NaN);
        final Orientation vertical = Orientation.Vertical;
        final LineLayoutParams params = this.layoutParams;
        // Half of the cross-axis size when no explicit radius is given.
        final float a = unspecified
                ? (params.orientation == vertical ? Float.intBitsToFloat((int) (scope.packedSize() >> 32))
                : Float.intBitsToFloat((int) (scope.packedSize() & 0xffffffffL))) / 2.0F : scope.dpToPx(Float.NaN);
        final DrawHelpers instance = DrawHelpers.INSTANCE;
        final float[] stops = params.stops;
        final float span = params.span();
        final float intPxToDp = scope.intPxToDp(0);
        final float intPxToDp2 = scope.intPxToDp(0);
        final float intPxToDp3 = scope.intPxToDp(params.startPadding.readValue());
        final float intPxToDp4 = scope.intPxToDp(params.endPadding.readValue());
        final float pxToDp = scope.pxToDp(a);
        final Orientation orientation2 = params.orientation;
        // i marks vertical orientation and i2 marks right-to-left direction. i3 marks the mirrored
        // case, right-to-left with horizontal orientation, which swaps the end parameters of each
        // segment.
        final int i = orientation2 == vertical ? 1 : 0;
        final int i2 = (scope.getLayoutDirection() == LayoutDirection.Rtl) ? 1 : 0;
        final int i3 = (i2 != 0) && i == 0 ? 1 : 0;
        // offset1 is the edge inset a, converted through pxToDp and back, so it stays in px. When
        // a is half of a cross-axis size of 20, offset1 is 10.
        final float offset1 = scope.dpToPx(pxToDp);
        // float1 is the main-axis length: the low half (height) of the packed size when vertical,
        // and the high half (width) otherwise.
        final float float1 = Float.intBitsToFloat((int) (i != 0 ? scope.packedSize() & 0xffffffffL : scope.packedSize() >> 32));

        final int length = stops.length;
        final Float none = null;
        if (!ObjectUtil.sameValue(0.0F, length == 0 ? null : Float.valueOf(stops[0])) && !ObjectUtil.sameValue(0.0F, FloatArrays.lastOrNull(stops))) {
        }
        // atEdge is 1 when span equals the first stop or the last stop.
        final int atEdge = !ObjectUtil.sameValue(span, stops.length != 0 ? Float.valueOf(stops[0]) : none)
                && !ObjectUtil.sameValue(span, FloatArrays.lastOrNull(stops)) ? 0 : 1;
        // When there are stops and the span is away from both ends, the position is laid out on
        // the inset range. With length 200, inset 10 and span 0.25, that gives 180 * 0.25 + 10 =
        // 55. Otherwise it is 200 * 0.25 = 50 on the full length.
        final float f2 = stops.length == 0 || atEdge != 0 ? (float1 - 0.0F) * span + 0.0F
                : (float1 - 0.0F - offset1 * 2.0F) * span + 0.0F + offset1;

        final int length2 = stops.length;
        final float thicknessPx = scope.dpToPx(thickness);
        final float separator = this.separatorSize;
        float offset3;
        // offset3 is half the gap cut out around the position. It is the separator in px plus half
        // the end padding when vertical, or half the start padding otherwise. It is 0 when the
        // separator size is not positive.
        if (FloatCompare.compare(separator, 0.0f) > 0) {
            float halfPadding;
            float separatorPx;
            if (i != 0) {
                scope.dpToPx(intPxToDp2);
                scope.dpToPx(separator);
                halfPadding = scope.dpToPx(intPxToDp4) / 2.0F;
                separatorPx = scope.dpToPx(separator);
            }
            else {
                scope.dpToPx(intPxToDp);
                scope.dpToPx(separator);
                halfPadding = scope.dpToPx(intPxToDp3) / 2.0F;
                separatorPx = scope.dpToPx(separator);
            }
            offset3 = separatorPx + halfPadding;
        }
        else {
            offset3 = 0.0f;
        }

        final long center = scope.packedCenter();
        Float.intBitsToFloat((int) (i != 0 ? center & 0xffffffffL : center >> 32));

        final ComposeLambda2 decoration = this.decoration;
        // The segment after the gap runs from f3 = f2 + offset3 to the end, and it is drawn only
        // when it reaches past the end inset. Its second packed value holds the remaining length
        // float1 - f3. For right-to-left, that value is the width minus f3, starting from x 0, so
        // the segment is mirrored to the left side.
        if (f2 < float1 - offset3 - offset1) {
            final float offset5 = i3 != 0 ? offset1 : thicknessPx;
            final float offset6 = i3 != 0 ? thicknessPx : offset1;
            final float f3 = f2 + offset3;
            final float n7 = float1 - f3;
            long startX;
            int startY;
            if (i != 0) {
                startX = Float.floatToRawIntBits(0.0f);
                startY = Float.floatToRawIntBits(f3);
            }
            else if (i2 != 0) {
                startX = Float.floatToRawIntBits(0.0f);
                startY = Float.floatToRawIntBits(0.0f);
            }
            else {
                startX = Float.floatToRawIntBits(f3);
                startY = Float.floatToRawIntBits(0.0f);
            }
            // Masking the low half with 0xffffffffL stops a negative y bit pattern from
            // sign-extending over the x bits.
            final long start = startX << 32 | startY & 0xffffffffL;

            long endX;
            long endY;
            if (i != 0) {
                endX = Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.packedSize() >> 32)));
                endY = Float.floatToRawIntBits(n7);
            }
            else {
                int endBits;
                if (i2 != 0) {
                    final float x = Float.intBitsToFloat((int) (scope.packedSize() >> 32)) - f3;
                    final float height = Float.intBitsToFloat((int) (scope.packedSize() & 0xffffffffL));
                    endX = Float.floatToRawIntBits(x);
                    endBits = Float.floatToRawIntBits(height);
                }
                else {
                    final float height = Float.intBitsToFloat((int) (scope.packedSize() & 0xffffffffL));
                    endX = Float.floatToRawIntBits(n7);
                    endBits = Float.floatToRawIntBits(height);
                }
                endY = endBits;
            }
            final long end = endY & 0xffffffffL | endX << 32;
            // This segment uses startOffset as its value, and offset5 and offset6 trade places in
            // the mirrored case.
            DrawHelpers.drawLine(scope, orientation2, start, end, startOffset, offset5, offset6);

            long packedOffset;
            // The decoration point sits at the far end, inset by offset1 and centred on the cross
            // axis. With length 200 and inset 10, that is 190 for left-to-right and x 10 when
            // mirrored.
            if (i != 0) {
                final long pointX = Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.packedCenter() >> 32)));
                final int pointY = Float.floatToRawIntBits(float1 - offset1);
                packedOffset = pointY & 0xffffffffL | pointX << 32;
            }
            else if (i2 != 0) {
                final float centerY = Float.intBitsToFloat((int) (scope.packedCenter() & 0xffffffffL));
                packedOffset = (long) Float.floatToRawIntBits(offset1) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
            }
            else {
                final float centerY = Float.intBitsToFloat((int) (scope.packedCenter() & 0xffffffffL));
                final long pointX = Float.floatToRawIntBits(float1 - offset1);
                final int pointY = Float.floatToRawIntBits(centerY);
                packedOffset = pointY & 0xffffffffL | pointX << 32;
            }

            if (decoration != null) {
                decoration.invoke(scope, new PackedOffset(packedOffset));
            }
        }

        // n8 is where the gap begins. The segment before it, from 0 to n8, is drawn only when it
        // is longer than a2, and for right-to-left it starts at the width minus n8, so it lies on
        // the right.
        final float n8 = f2 - offset3;
        final float a2 = i3 == 0 ? offset1 : thicknessPx;
        final float a3 = i3 != 0 ? offset1 : thicknessPx;
        final float n9 = i3 != 0 ? n8 : n8 - 0.0F;
        if (n9 > a2) {
            long startX;
            int startY;
            if (i != 0) {
                startX = Float.floatToRawIntBits(0.0f);
                startY = Float.floatToRawIntBits(0.0f);
            }
            else if (i2 != 0) {
                startX = Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.packedSize() >> 32)) - n8);
                startY = Float.floatToRawIntBits(0.0f);
            }
            else {
                startX = Float.floatToRawIntBits(0.0f);
                startY = Float.floatToRawIntBits(0.0f);
            }
            final long start = startX << 32 | startY & 0xffffffffL;

            long end;
            if (i != 0) {
                final long endX = Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.packedSize() >> 32)));
                end = Float.floatToRawIntBits(n9) & 0xffffffffL | endX << 32;
            }
            else {
                long endX;
                int endY;
                if (i2 != 0) {
                    final float height = Float.intBitsToFloat((int) (scope.packedSize() & 0xffffffffL));
                    endX = Float.floatToRawIntBits(n8);
                    endY = Float.floatToRawIntBits(height);
                }
                else {
                    final float height = Float.intBitsToFloat((int) (scope.packedSize() & 0xffffffffL));
                    endX = Float.floatToRawIntBits(n9);
                    endY = Float.floatToRawIntBits(height);
                }
                end = endX << 32 | endY & 0xffffffffL;
            }

            // The segment before the gap uses endOffset, and like the first segment it swaps its
            // end parameters in the mirrored case.
            DrawHelpers.drawLine(scope, orientation2, start, end, endOffset, a2, a3);
        }

        // Each stop is a fraction mapped onto the inset range from offset1 to float1 - offset1.
        // Stop 0.5 on length 200 with inset 10 lands at 100.
        final float n17 = 0.0F + offset1;
        final float n18 = float1 - offset1;
        final float n19 = f2 - offset3;
        final float n20 = f2 + offset3;
        int n22 = 0;
        for (float stop : stops) {
            final int next = n22 + 1;
            // When a decoration is set, the last stop gets no item.
            if (decoration == null || n22 != stops.length - 1) {
                final float lerp = FloatClamp.lerp(n17, n18, stop);
                // Only items outside the thumb range are drawn.
                if (!(lerp >= n19) || !(lerp <= n20)) {
                    long pointX;
                    long pointY;
                    if (i != 0) {
                        pointX = Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.packedCenter() >> 32)));
                        pointY = Float.floatToRawIntBits(lerp);
                    }
                    else {
                        int yBits;
                        if (i2 != 0) {
                            final float x = Float.intBitsToFloat((int) (scope.packedSize() >> 32)) - lerp;
                            final float centerY = Float.intBitsToFloat((int) (scope.packedCenter() & 0xffffffffL));
                            pointX = Float.floatToRawIntBits(x);
                            yBits = Float.floatToRawIntBits(centerY);
                        }
                        else {
                            final float centerY = Float.intBitsToFloat((int) (scope.packedCenter() & 0xffffffffL));
                            pointX = Float.floatToRawIntBits(lerp);
                            yBits = Float.floatToRawIntBits(centerY);
                        }
                        pointY = yBits;
                    }

                    final PackedOffset packedPoint = new PackedOffset(pointY & 0xffffffffL | pointX << 32);
                    // Positions from 0 up to n8, the side before the gap, get maxOffset, and all
                    // others get minOffset. The test runs on the unmirrored position, and
                    // mirroring is applied only to the point.
                    final long color = lerp >= 0.0f && lerp <= n8 ? this.maxOffset : minOffset;
                    onItem.invoke(scope, packedPoint, new TransformValue(color));
                }
            }
            n22 = next;
        }

        return Unit.INSTANCE;
    }
}
