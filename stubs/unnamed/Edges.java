// Stand-in for Compose foundation's EdgeEffect compatibility helper.
package unnamed;

import android.widget.EdgeEffect;

/** Reads an edge effect's current stretch distance (API 31+). */
public final class Edges {
    private Edges() {
    }

    public static float distance(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }
}
