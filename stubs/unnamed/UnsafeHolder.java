// Stand-in for the sun.misc.Unsafe access of the decompiled atomic field updaters.
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/** Holds the Unsafe instance used for field offsets and compare-and-swap on volatile fields. */
public final class UnsafeHolder {
    public static final Unsafe unsafe;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafe = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeHolder() {
    }
}
