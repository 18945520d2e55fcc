// Stand-in for Compose foundation's Arrangement objects (Top, Center, Start) and Alignment.TopStart.
package unnamed;

import android.view.Gravity;

/** The plain arrangements: packed at the top, centred, packed at the start. */
public final class Arrangements {
    public static final ColumnArrangement top = new ColumnArrangement(0.0F, Gravity.TOP);
    public static final ColumnArrangement center = new ColumnArrangement(0.0F, Gravity.CENTER);
    public static final ColumnArrangement start = new ColumnArrangement(0.0F, Gravity.START);
    /** Alignment.TopStart, the default content alignment of a box. */
    public static final BoxAlignment DEFAULT = CandidateSource.topStart;

    private Arrangements() {
    }
}
