// Stand-in for Compose's AndroidPathMeasure: wraps an android.graphics.PathMeasure.
package unnamed;

import android.graphics.PathMeasure;

/** A path measure. */
public final class PathMeasureHolder {
    public final PathMeasure measure;

    public PathMeasureHolder(PathMeasure measure) {
        this.measure = measure;
    }
}
