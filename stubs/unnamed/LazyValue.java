// Stand-in for kotlin's lazy {} implementations (SynchronizedLazyImpl and friends).
package unnamed;

/**
 * A value computed once by its initializer on first getValue(). SYNCHRONIZED (the default) runs
 * the initializer under a lock; PUBLICATION lets racing threads compute but keeps the first
 * result; NONE does no locking.
 */
public final class LazyValue implements Lazy, java.io.Serializable {
    /** Marks a value not computed yet (Kotlin's UNINITIALIZED_VALUE). */
    public static final Object UNINITIALIZED = new Object();
    public final LazyMode mode;
    private Action initializer;
    public volatile Object rawValue = UNINITIALIZED;

    public LazyValue(Action initializer) {
        this(LazyMode.SYNCHRONIZED, initializer);
    }

    public LazyValue(LazyMode mode, Action initializer) {
        this.mode = mode;
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object v = rawValue;
        if (v != UNINITIALIZED) return v;
        if (mode == LazyMode.SYNCHRONIZED) {
            synchronized (this) {
                if (rawValue == UNINITIALIZED) {
                    rawValue = initializer.invoke();
                    initializer = null;
                }
                return rawValue;
            }
        }
        Action init = initializer;
        if (init == null) return rawValue;
        Object computed = init.invoke();
        synchronized (this) {
            if (rawValue == UNINITIALIZED) {
                rawValue = computed;
                initializer = null;
            }
            return rawValue;
        }
    }

    public Object get() {
        return getValue();
    }

    public boolean isInitialized() {
        return rawValue != UNINITIALIZED;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(rawValue) : "Lazy value not initialized yet.";
    }
}
