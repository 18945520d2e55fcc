// Stand-in for Compose UI's PointerInputEvent: the pointers of one motion event.
package unnamed;

import java.util.List;

/** An input event: its time and one Data per pointer. */
public final class PointerEvent {
    public final long uptime;
    public final List<Data> pointers;

    public PointerEvent(long uptime, List<Data> pointers) {
        this.uptime = uptime;
        this.pointers = pointers;
    }

    /** One pointer of the event (positions packed x high, y low). */
    public static final class Data {
        public final long id;
        public final long uptime;
        public final long positionOnScreen;
        public final long position;
        public final boolean down;
        public final float pressure;
        public final int type;
        public final List historical;
        public final long scrollDelta;
        public final long originalEventPosition;
        public final float scaleFactor;
        public final long panOffset;

        public Data(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type,
                List historical, long scrollDelta, long originalEventPosition, float scaleFactor, long panOffset) {
            this.id = id;
            this.uptime = uptime;
            this.positionOnScreen = positionOnScreen;
            this.position = position;
            this.down = down;
            this.pressure = pressure;
            this.type = type;
            this.historical = historical;
            this.scrollDelta = scrollDelta;
            this.originalEventPosition = originalEventPosition;
            this.scaleFactor = scaleFactor;
            this.panOffset = panOffset;
        }
    }
}
