// Stand-in for Compose UI's event passed to a node listener.
package unnamed;

/** An event a BaseListener receives. */
public class Event {
    public final Object payload;

    public Event(Object payload) {
        this.payload = payload;
    }
}
