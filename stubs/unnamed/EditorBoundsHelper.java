// Stand-in for androidx's API 34 EditorBoundsInfo helper.
package unnamed;

import android.view.inputmethod.EditorBoundsInfo;

/** Starts an EditorBoundsInfo (API 34+) for a cursor-anchor update. */
public final class EditorBoundsHelper {
    private EditorBoundsHelper() {
    }

    public static EditorBoundsInfo.Builder newBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
