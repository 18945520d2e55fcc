// Stand-in for androidx.core's WindowInsetsCompat insets store for API 35.
package unnamed;

import android.view.WindowInsets;

/** Platform insets on API 35. */
public class InsetsStoreApi35 extends InsetsStoreApi34 {
    public InsetsStoreApi35(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public InsetsStoreApi35(WindowInsetsCompat host, InsetsStoreApi35 other) {
        super(host, other);
    }
}
