package unnamed;

import java.util.List;

/** A finished glide trail fading out: its points, when it ended and how fast it fades (points per ms). */
public final class GlideTrail {
    public final List points;
    public final long startTime;
    public final float speed;

    public GlideTrail(List points, long startTime, float speed) {
        this.points = points;
        this.startTime = startTime;
        this.speed = speed;
    }
}
