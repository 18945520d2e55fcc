/*
 * Result that carries an exception and a handled flag, plus a volatile resumed field whose memory
 * offset is looked up once so Unsafe can access that field atomically.
 */
package unnamed;

public final class DeferredException extends AbstractResult {
    public static final long resumedOffset;

    @SuppressWarnings("unused")
    private volatile int _resumed$volatile;

    static {
        try {
            resumedOffset = UnsafeHolder.unsafe.objectFieldOffset(DeferredException.class.getDeclaredField("_resumed$volatile"));
        } catch (Throwable e) {
            // rethrow throws e itself without wrapping it, so class initialization fails with the
            // original error.
            throw rethrow(e);
        }
    }

    public DeferredException(Throwable exception, boolean isHandled) {
        super(exception, isHandled);
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
