// Stand-in for Compose UI's semantics id generator: a shared counter handing out node ids.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** The counter that gives each layout node its semantics id. */
public final class IdGenerator {
    public static final AtomicInteger counter = new AtomicInteger();

    private IdGenerator() {
    }
}
