/*
 * Combines two values with IntCombiner when kind is 0, cast to Integer, and with LongCombiner for
 * any other kind, cast to Long.
 */
package unnamed;

import java.util.function.BiFunction;

public final class NumericBinaryOperator implements BiFunction {
    public final byte kind;
    public NumericBinaryOperator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object a, Object b) {
        switch (kind) {
            case 0:
                return (Integer) IntCombiner.INSTANCE.invoke(a, b);
            default:
                return (Long) LongCombiner.INSTANCE.invoke(a, b);
        }
    }
}
