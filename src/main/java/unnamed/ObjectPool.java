/*
 * Holds a lock and two containers whose types depend on the constructor used. The no-argument form
 * uses an Object lock and two empty lists. The second form stores the objects it is given. The
 * sized form uses a ReentrantLock and arrays of length i.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class ObjectPool {
    public final Object lock;
    public Object values;
    public Object extras;
    public boolean isValid;

    public ObjectPool() {
        this.lock = new Object();
        this.values = new ArrayList();
        this.extras = new ArrayList();
        // The first two constructors set isValid to true.
        this.isValid = true;
    }

    public ObjectPool(ComposeCache composeCache, Values values, Extras extras) {
        this.lock = composeCache;
        this.values = values;
        this.extras = extras;
        this.isValid = true;
    }

    public ObjectPool(int i) {
        this.lock = new ReentrantLock();
        // For example, ObjectPool(4) allocates a long[4] and a boolean[4]. This form leaves
        // isValid false.
        this.values = new long[i];
        this.extras = new boolean[i];
    }
}
