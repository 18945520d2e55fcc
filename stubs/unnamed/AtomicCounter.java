// Stand-in for kotlinx.atomicfu's AtomicInt: an atomic int counter.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** An atomic int (subscriber count and generation bits). */
public final class AtomicCounter extends AtomicInteger {
    public AtomicCounter(int initial) {
        super(initial);
    }
}
