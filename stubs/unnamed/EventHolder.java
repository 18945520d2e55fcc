// Stand-in for Compose UI's InternalPointerEvent: the platform event behind a pointer event.
package unnamed;

/** Holds the platform event data of a pointer event. */
public final class EventHolder {
    public Object payload;

    public EventHolder(Object payload) {
        this.payload = payload;
    }
}
