// Stand-in for androidx.core's WindowInsetsCompat insets store for API 34.
package unnamed;

import android.view.WindowInsets;

/** Platform insets on API 34 (system overlays map through IndexFormatter). */
public class InsetsStoreApi34 extends InsetsStoreApi31 {
    public static final WindowInsetsWrapper2 defaultInsets = new WindowInsetsWrapper2(WindowInsets.CONSUMED);

    public InsetsStoreApi34(WindowInsetsWrapper2 host, WindowInsets insets) {
        super(host, insets);
    }

    public InsetsStoreApi34(WindowInsetsWrapper2 host, InsetsStoreApi34 other) {
        super(host, other);
    }
}
