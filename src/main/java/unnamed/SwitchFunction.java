package unnamed;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.Map;

/**
 * One-argument helpers. 7: a stored emoji tone, Map.Entry base -> modifier, as "base U+0002
 * modifier" (entries of pref emoji.tones are joined with U+0001); 25: dp (a Number) to whole
 * pixels with the captured display metrics.
 */
public final class SwitchFunction implements UnaryFunction {
    public final DisplayMetrics metrics;
    public final byte kind;

    public SwitchFunction(byte kind) {
        this(null, kind);
    }

    public SwitchFunction(DisplayMetrics metrics, byte kind) {
        this.metrics = metrics;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 7: {
                Map.Entry entry = (Map.Entry) arg;
                return entry.getKey() + "\u0002" + entry.getValue();
            }
            case 25:
                return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ((Number) arg).floatValue(), metrics));
            default:
                throw new IllegalStateException("SwitchFunction kind " + kind);
        }
    }
}
