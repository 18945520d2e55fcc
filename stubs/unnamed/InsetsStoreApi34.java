// Stand-in for androidx.core's WindowInsetsCompat insets store for API 34.
package unnamed;

import android.view.WindowInsets;

/** Platform insets on API 34 (system overlays map through IndexFormatter). */
public class InsetsStoreApi34 extends InsetsStoreApi31 {
    public static final WindowInsetsCompat defaultInsets = new WindowInsetsCompat(WindowInsets.CONSUMED);

    public InsetsStoreApi34(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public InsetsStoreApi34(WindowInsetsCompat host, InsetsStoreApi34 other) {
        super(host, other);
    }
}
