// Stand-in for kotlin.jvm.internal.Intrinsics and a few other library helpers (equality, lateinit checks, colour luminance).
package unnamed;

import java.util.Arrays;

/** Equality and null checks from Kotlin's Intrinsics, and small helpers the callers reach through the same name. */
public class ObjectUtil {
    protected ObjectUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean equals(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean same(Object a, Object b) {
        return areEqual(a, b);
    }

    /** Kotlin's areEqual(Float, float) with a primitive first operand. */
    public static boolean sameValue(float a, Float b) {
        return b != null && a == b.floatValue();
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String property) {
        throw sanitizeStackTrace(new kotlin.UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized"), ObjectUtil.class.getName());
    }

    public static void throwUninitializedProperty(String property) {
        throwUninitialized(property);
    }

    public static void lateInitFailed(String property) {
        throwUninitialized(property);
    }

    /** copyOfRange's check: toIndex must not exceed the array size. */
    public static void checkRangeEnd(int toIndex, int size) {
        if (toIndex > size) throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
    }

    /** Drops the stack frames up to the last one in the given class, so the trace starts at the caller. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) if (className.equals(trace[i].getClassName())) last = i;
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }

    /** Relative luminance of an sRGB colour (0 black .. 1 white), as for contrast ratios. */
    public static double luminance(int argb) {
        return 0.2126 * linear((argb >> 16) & 0xFF) + 0.7152 * linear((argb >> 8) & 0xFF) + 0.0722 * linear(argb & 0xFF);
    }

    private static double linear(int channel) {
        double c = channel / 255.0;
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    /** One 8-bit channel (at the given shift) of base mixed 20% toward other: the pressed-key colour. */
    public static int blendChannel(int base, int other, int shift) {
        int a = (base >> shift) & 0xFF;
        int b = (other >> shift) & 0xFF;
        return Math.round(a * 0.8f + b * 0.2f) & 0xFF;
    }

    /** A cancellable one-shot continuation around continuation (getOrCreateCancellableContinuation). */
    public static CancellableContinuationImpl cancellableOf(kotlin.coroutines.Continuation continuation) {
        CancellableContinuationImpl waiter = new CancellableContinuationImpl(continuation);
        waiter.initCancellability();
        return waiter;
    }

    /**
     * Room's DBUtil.performBlocking(db, readOnly, inTransaction, block) as WorkManager's
     * PreferenceDao.getLongValue uses it (StringLongResolver; Gate there is the work database):
     * the block reads one Preference row by key. This app's WorkController keeps work in memory
     * and no work database exists, so no row is ever found: null.
     */
    public static Object lookup(Gate db, boolean readOnly, boolean inTransaction, StringKey key) {
        return null;
    }
}
