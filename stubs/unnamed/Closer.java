// Stand-in for small library functions: Kotlin's closeFinally, Compose snapshot/offset-mapping checks, animation bounds, text paint alpha.
package unnamed;

import android.text.TextPaint;

/** Static helpers called under this name. */
public final class Closer {
    /** Default animation bounds: unbounded below and above, per vector size. */
    public static final Coordinate1D lowerBound1D = new Coordinate1D(Float.NEGATIVE_INFINITY);
    public static final Coordinate2D lowerBound2D = new Coordinate2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final Coordinate3D lowerBound3D = new Coordinate3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final Coordinate lowerBound4D = filled(4, Float.NEGATIVE_INFINITY);
    public static final Coordinate1D upperBound1D = new Coordinate1D(Float.POSITIVE_INFINITY);
    public static final Coordinate2D upperBound2D = new Coordinate2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final Coordinate3D upperBound3D = new Coordinate3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final Coordinate upperBound4D = filled(4, Float.POSITIVE_INFINITY);

    private Closer() {
    }

    private static Coordinate filled(int size, float value) {
        Coordinate coordinate = new Coordinate(size);
        for (int i = 0; i < size; i++) {
            coordinate.set(value, i);
        }
        return coordinate;
    }

    /** Closes resource after a use block; a close failure is added to cause when there is one. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            if (cause == null) {
                throw closeFailure instanceof RuntimeException ? (RuntimeException) closeFailure : new RuntimeException(closeFailure);
            }
            cause.addSuppressed(closeFailure);
        }
    }

    public static void failUnsupported() {
        throw new UnsupportedOperationException("Cannot modify, dispose or apply the global snapshot directly");
    }

    /** Sets the paint's alpha from a 0..1 float; NaN leaves it as it is. */
    public static void setPaintAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F));
        }
    }

    public static void validateOriginalToTransformed(int offset, int limit, int original) {
        if (offset < 0 || offset > limit) {
            throw new IllegalStateException("OffsetMapping.originalToTransformed returned invalid mapping: " + original + " -> " + offset + " is not in range of transformed text [0, " + limit + "]");
        }
    }

    public static void validateTransformedToOriginal(int offset, int limit, int transformed) {
        if (offset < 0 || offset > limit) {
            throw new IllegalStateException("OffsetMapping.transformedToOriginal returned invalid mapping: " + transformed + " -> " + offset + " is not in range of original text [0, " + limit + "]");
        }
    }

    /** WorkManager's Data size check (android-glue): work input must stay within 10240 characters of values. */
    public static void validate(WorkData data) {
        if (String.valueOf(data.values).length() > 10240) {
            throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
        }
    }
}
