// Stand-in for Compose runtime's global debug switch (source-information collection).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** ENABLED holds a Boolean; off unless a tool turns it on. */
public final class DebugFlags {
    public static final AtomicReference<Object> ENABLED = new AtomicReference<>(Boolean.FALSE);

    private DebugFlags() {
    }
}
