/*
 * Performs a one-shot resume of a coroutine continuation by means of an int decision field that is
 * changed atomically through Unsafe. The static block looks up the field's offset once.
 * resumeWithValue then either swaps the decision from 0 to 2 or, when it is 1, resumes the
 * intercepted delegate, and any other value throws. dispatchResume follows the same path.
 */
package unnamed;

import sun.misc.Unsafe;

public final class DispatchedCoroutine extends ResumableDelegate {
    public static final long decisionOffset;
    /**
     * Read and written only through Unsafe at decisionOffset: 0 is undecided, this class sets 2 on
     * resume, and a value of 1 makes a resume go straight to the delegate.
     */
    private volatile int _decision$volatile;

    static {
        try {
            decisionOffset = UnsafeHolder.unsafe.objectFieldOffset(DispatchedCoroutine.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable thrown) {
            // A failure in the field lookup is rethrown unchanged through sneakyThrow, which makes
            // class initialisation fail.
            throw sneakyThrow(thrown);
        }
    }

    // Marks the decision from 0 to 2, or resumes the intercepted continuation when it is already 1.
    @Override
    public final void resumeWithValue(Object obj) {
        Unsafe unsafe;
        long offset;
        // The loop re-reads the decision whenever the compare-and-swap from 0 to 2 fails because
        // the field changed in the meantime.
        do {
            unsafe = UnsafeHolder.unsafe;
            offset = DispatchedCoroutine.decisionOffset;
            int decision = unsafe.getIntVolatile(this, offset);
            if (decision != 0) {
                if (decision == 1) {
                    kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(delegate).resumeWith(Launcher.toResult(obj));
                    return;
                }
                TransferCurve.throwIllegalState("Already resumed");
                return;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
    }

    @Override
    public final void dispatchResume(Object obj) {
        resumeWithValue(obj);
    }

    public DispatchedCoroutine(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext context) {
        super(continuation, context);
    }

    /**
     * Throws the given throwable as it is, letting a checked exception escape without a throws
     * clause; no RuntimeException is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
