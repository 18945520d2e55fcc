package unnamed;

import dev.me0w.keyb.layout.FlickDef$Companion;

/** A key's flick labels as read: x1 up, y1 down, x2 left, y2 right (each may be absent). */
public final class CurveDef {
    public static final FlickDef$Companion Companion = new FlickDef$Companion();

    public final String x1;
    public final String y1;
    public final String x2;
    public final String y2;

    public CurveDef(String x1, String y1, String x2, String y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
