// Stand-in for androidx.core's WindowInsetsCompat builder helper (platform Builder.setInsets).
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/** Sets the insets of the platform types in a platform WindowInsets.Builder (API 30+). */
public final class LineWriter {
    private LineWriter() {
    }

    public static void write(WindowInsets.Builder builder, int platformTypes, Insets insets) {
        builder.setInsets(platformTypes, insets);
    }
}
