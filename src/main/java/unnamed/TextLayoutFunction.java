/*
 * Two-argument function that takes a LayoutContext and a Float, and returns the boxed float
 * computed by FloatFormat.computeValue over the stored RulerValue array.
 */
package unnamed;

public final class TextLayoutFunction implements ComposeLambda2 {
    public final byte alignment;
    public final RulerValue[] fontSizes;

    public TextLayoutFunction(RulerValue[] fontSizes, byte alignment) {
        this.alignment = alignment;
        this.fontSizes = fontSizes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float result;
        byte alignment = this.alignment;
        final RulerValue[] fontSize = this.fontSizes;
        LayoutContext scope = (LayoutContext) obj;
        // The second argument must be a Float; any other type fails the cast.
        final float floatValue = (Float) obj2;

        // An alignment of 0 passes false as the flag; every other byte value passes true.
        switch (alignment) {
            case 0:
                result = FloatFormat.computeValue(scope, false, fontSize, floatValue);
                break;
            default:
                result = FloatFormat.computeValue(scope, true, fontSize, floatValue);
                break;
        }
        return result;

    }
}
