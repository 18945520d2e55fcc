// Stand-in for Compose UI's PointerInputChangeEventProducer.PointerInputData.
package unnamed;

/** What is remembered about a pointer that is down: time, screen position and down state. */
public final class PreviousPointerData {
    public final long uptime;
    public final long positionOnScreen;
    public final boolean down;

    public PreviousPointerData(long uptime, long positionOnScreen, boolean down) {
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.down = down;
    }
}
