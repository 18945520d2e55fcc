/*
 * Joins two functions into a ValueCodec. Encode passes the context and element to primary, decode
 * passes only the element to secondary, and neither result is changed on the way out.
 */
package unnamed;

public final class PairedTransform implements ValueCodec {
    public final ComposeLambda2 primary;
    public final UnaryFunction secondary;

    public PairedTransform(ComposeLambda2 primary, UnaryFunction secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public Object encode(CodecContext context, Object element) {
        return this.primary.invoke(context, element);
    }

    @Override
    public Object decode(Object element) {
        return this.secondary.invoke(element);
    }
}
