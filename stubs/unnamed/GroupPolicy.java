// Stand-in for Compose UI's MeasurePolicy as seen by the view bridge: which Android group a layout becomes.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Implemented by the measure policies of rows, columns and boxes: creates the view group (a
 * LinearLayout or FrameLayout) that lays out the node's children.
 */
public interface GroupPolicy {
    ViewGroup createGroup(Context context);
}
