package unnamed;

import sun.misc.Unsafe;

public final class dy extends yp1 {
    public static final long i;
    private volatile int _decision$volatile;

    static {
        try {
            // The field offset is resolved once. Any failure is rethrown unchecked during class
            // initialisation.
            i = qc.a.objectFieldOffset(dy.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Marks the decision from 0 to 2, or resumes the intercepted continuation when it is already 1.
    @Override
    public final void B(Object obj) {
        Unsafe unsafe;
        long offset;
        // Decision 0 means undecided. 1 resumes the intercepted continuation directly, and any
        // other value is reported as an earlier resume.
        do {
            unsafe = qc.a;
            offset = dy.i;
            int decision = unsafe.getIntVolatile(this, offset);
            if (decision != 0) {
                if (decision == 1) {
                    pk0.t(k40.y(h), a11.X(obj));
                    return;
                }
                wb.p("Already resumed");
                return;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
    }

    @Override
    public final void z(Object obj) {
        B(obj);
    }

    public dy(zr continuation, dt context) {
        super(continuation, context);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
