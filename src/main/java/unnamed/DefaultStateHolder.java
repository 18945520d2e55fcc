/*
 * Holds one process-wide atomic reference for shared state, which starts at Empty.INITIAL.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DefaultStateHolder {
    public static final AtomicReference state = new AtomicReference<>(Empty.INITIAL);
}
