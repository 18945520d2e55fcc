// Stand-in for kotlin.collections.ArraysKt.lastOrNull on FloatArray.
package unnamed;

/** FloatArray helpers. */
public final class FloatArrays {
    private FloatArrays() {
    }

    public static Float lastOrNull(float[] values) {
        return values.length == 0 ? null : values[values.length - 1];
    }
}
