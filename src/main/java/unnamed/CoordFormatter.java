package unnamed;

import java.util.Locale;

/** Kind 1: formats touch i of a word as "x,y" (one decimal; empty when that touch is unknown) for the typing log. */
public final class CoordFormatter implements UnaryFunction {
    public final FloatPairArray coords;
    public final byte kind;

    public CoordFormatter(FloatPairArray coords, byte kind) {
        this.coords = coords;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        if (kind != 1) {
            throw new IllegalStateException("kind " + kind);
        }
        int i = ((Number) index).intValue();
        if (!coords.hasValueAt(i)) {
            return "";
        }
        return String.format(Locale.ROOT, "%.1f,%.1f", coords.xs[i], coords.ys[i]);
    }
}
