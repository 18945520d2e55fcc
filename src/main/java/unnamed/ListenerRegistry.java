/*
 * Holds one volatile current listener and a copy-on-write set of listeners, whose iteration works
 * on a snapshot taken when it starts.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public volatile Listener currentListener;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}
