// Stand-in for Compose text's Saver save lambdas (AnnotatedString and text style parts): value to a Bundle-storable form.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The save half of the text savers in ValueCodecs; ConverterDispatcher's kind in the same pair
 * restores what each kind saves. invoke(scope, value) gives the saved form.
 */
public final class CodecSource implements ComposeLambda2 {
    public final byte kind;

    public CodecSource(byte kind) {
        this.kind = kind;
    }

    /** Saves value with codec; a null value or result becomes Boolean.FALSE (what the restorers test for). */
    static Object save(EventWrapper codec, Object scope, Object value) {
        Object saved = value == null ? null : codec.save(scope, value);
        return saved == null ? Boolean.FALSE : saved;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        switch (kind) {
            case 17: {
                RangedText text = (RangedText) value;
                return list(text.text, save(ValueCodecs.source24Wrapper, scope, text.ranges));
            }
            case 24: {
                ArrayList<Object> saved = new ArrayList<>();
                for (Object range : (List) value) {
                    saved.add(save(ValueCodecs.provider6Wrapper, scope, range));
                }
                return saved;
            }
            case 22: {
                NamedStyle style = (NamedStyle) value;
                return list(style.name, save(ValueCodecs.provider17Wrapper, scope, style.style));
            }
            case 19: {
                FloatPair pair = (FloatPair) value;
                return list(pair.first, pair.second);
            }
            case 20: {
                IndentPair indent = (IndentPair) value;
                return list(save(ValueCodecs.provider15Wrapper, scope, new TextUnit(indent.firstLine)),
                        save(ValueCodecs.provider15Wrapper, scope, new TextUnit(indent.restLine)));
            }
            case 21:
                return ((FontWeight) value).weight;
            case 23:
                return ((ScaleValue) value).value;
            case 25: {
                RangeValue range = (RangeValue) value;
                return list(range.getStart(), range.getEnd());
            }
            case 26: {
                Shadow shadow = (Shadow) value;
                Object color = shadow.color == TransformValue.UNSPECIFIED ? Boolean.FALSE : (Object) TransformValue.toArgb(shadow.color);
                return list(color, save(ValueCodecs.provider3Wrapper, scope, new OffsetValue(shadow.offset)), shadow.blurRadius);
            }
            case 18:
                return ((TextAlignValue) value).value;
            case 27:
                return ((LineBreakValue) value).value;
            case 28:
                return ((TextDirectionValue) value).value;
            default:
                return ((StyleValue) value).value;
        }
    }

    static ArrayList<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
