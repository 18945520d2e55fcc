// Stand-in for Compose UI colour-space math (Bradford adaptation, 3x3 matrices, D50) and coroutine scope helpers.
package unnamed;

/** Grab-bag: colour-space matrix helpers and coroutineScope/CoroutineScope(). */
public final class Elevation {
    public static final WhitePoint D50 = new WhitePoint(0.3457F, 0.3585F);

    private Elevation() {
    }

    /** coroutineScope(block): runs block in a child scope, waits for its children, rethrows their failure. */
    public static Object runScoped(Object block, kotlin.coroutines.Continuation continuation) {
        return new ResumableDelegate(continuation, continuation.getContext()).startScoped((kotlin.jvm.functions.Function2) block);
    }

    /** CoroutineScope(context). */
    public static ContextScope createScope(kotlin.coroutines.CoroutineContext context) {
        return Scopes.create(context);
    }

    /** The new scope needs nothing attached (DefaultProvider kind 20 has no caller). */
    public static void attachContext(CoroutineScopeArg scope, Object context) {
    }

    public static boolean compare(WhitePoint a, WhitePoint b) {
        return a == b || (Math.abs(a.x - b.x) < 1.0e-3F && Math.abs(a.y - b.y) < 1.0e-3F);
    }

    /** 3x3 column-major product lhs * rhs. */
    public static float[] mul3x3(float[] lhs, float[] rhs) {
        float[] r = new float[9];
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 3; row++) {
                r[col * 3 + row] = lhs[row] * rhs[col * 3] + lhs[3 + row] * rhs[col * 3 + 1] + lhs[6 + row] * rhs[col * 3 + 2];
            }
        }
        return r;
    }

    /** lhs * diag(v) for a column-major 3x3 matrix. */
    private static float[] mulDiag(float[] lhs, float[] v) {
        float[] r = lhs.clone();
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 3; row++) {
                r[col * 3 + row] *= v[col];
            }
        }
        return r;
    }

    private static float[] mul3x3Float3(float[] m, float[] v) {
        return new float[]{m[0] * v[0] + m[3] * v[1] + m[6] * v[2], m[1] * v[0] + m[4] * v[1] + m[7] * v[2], m[2] * v[0] + m[5] * v[1] + m[8] * v[2]};
    }

    public static float[] inverse3x3(float[] m) {
        float a = m[0], b = m[3], c = m[6], d = m[1], e = m[4], f = m[7], g = m[2], h = m[5], i = m[8];
        float A = e * i - f * h, B = f * g - d * i, C = d * h - e * g;
        float det = a * A + b * B + c * C;
        float[] inv = new float[9];
        inv[0] = A / det;
        inv[1] = B / det;
        inv[2] = C / det;
        inv[3] = (c * h - b * i) / det;
        inv[4] = (a * i - c * g) / det;
        inv[5] = (b * g - a * h) / det;
        inv[6] = (b * f - c * e) / det;
        inv[7] = (c * d - a * f) / det;
        inv[8] = (a * e - b * d) / det;
        return inv;
    }

    /** Von Kries adaptation from srcWhite to dstWhite (XYZ) through the cone matrix. */
    public static float[] chromaticAdaptation(float[] cone, float[] srcWhite, float[] dstWhite) {
        float[] s = mul3x3Float3(cone, srcWhite);
        float[] d = mul3x3Float3(cone, dstWhite);
        float[] scale = {d[0] / s[0], d[1] / s[1], d[2] / s[2]};
        return mul3x3(inverse3x3(cone), mulDiag(cone, scale));
    }
}
