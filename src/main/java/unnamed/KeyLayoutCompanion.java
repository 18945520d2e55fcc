package unnamed;

import java.util.List;

/** Geometry helpers for glide paths. */
public final class KeyLayoutCompanion {
    private KeyLayoutCompanion() {
    }

    /** Length of a path of float[]{x, y} points. */
    public static float pathLength(List path) {
        float length = 0.0f;
        for (int i = 1; i < path.size(); i++) {
            float[] a = (float[]) path.get(i - 1);
            float[] b = (float[]) path.get(i);
            length += (float) Math.hypot(b[0] - a[0], b[1] - a[1]);
        }
        return length;
    }
}
