/*
 * Position resolver that shifts its first and third arguments back by an integer read from
 * offsetSource on every call, then delegates to inner. For example, an offset of 5 turns
 * resolve(20, w, 30) into inner.resolve(15, w, 25).
 */
package unnamed;

public final class ShiftedFloatFunction implements PositionResolver {
    public final Action offsetSource;
    public final PositionResolver inner;

    public ShiftedFloatFunction(Action action, LayoutDirection layoutDirection, PositionResolver positionResolver) {
        this.offsetSource = action;
        this.inner = positionResolver;
    }

    @Override
    public final float resolve(float f, float f2, float f3) {
        int intValue = ((Number) this.offsetSource.invoke()).intValue();
        float f4 = intValue;
        return this.inner.resolve(f - f4, f2, f3 - f4);
    }
}
