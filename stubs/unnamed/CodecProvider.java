// Stand-in for Compose text's Saver save lambdas (link styles, font style, range, unit, offset): value to a saved form.
package unnamed;

/**
 * The save half of the other text savers in ValueCodecs; CodecFactory (or ConverterDispatcher) of
 * the same pair restores it. Kinds with no structure of their own save the value as it is.
 */
public final class CodecProvider implements ComposeLambda2 {
    public final byte kind;

    public CodecProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        switch (kind) {
            case 17: {
                StyleSet set = (StyleSet) value;
                EventWrapper span = ValueCodecs.provider13Wrapper;
                return CodecSource.list(CodecSource.save(span, scope, set.style), CodecSource.save(span, scope, set.focused),
                        CodecSource.save(span, scope, set.hovered), CodecSource.save(span, scope, set.pressed));
            }
            case 0:
                return ((FontStyleValue) value).value;
            case 1:
                return ((FontSynthesisValue) value).value;
            case 6: {
                TextRange range = (TextRange) value;
                return CodecSource.list(range.start, range.end, range.tag, range.item);
            }
            case 15:
                return ((TextUnit) value).packedValue;
            case 3:
                return ((OffsetValue) value).packed;
            default:
                return value;
        }
    }
}
