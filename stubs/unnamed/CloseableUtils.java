// Stand-in for kotlin.io.CloseableKt.closeFinally (the end of a use {} block).
package unnamed;

import java.io.Closeable;

/** Closes a resource at the end of use {}, adding a close failure to the block's own failure. */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) return;
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw sneaky(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /** Throws a checked exception without declaring it (Kotlin has no checked exceptions). */
    public static RuntimeException sneaky(Throwable t) {
        throw CloseableUtils.<RuntimeException>sneakyThrow0(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow0(Throwable t) throws T {
        throw (T) t;
    }
}
