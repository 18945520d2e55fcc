// Stand-in for androidx.core's WindowInsetsCompat insets store for API 31.
package unnamed;

import android.view.WindowInsets;

/** Platform insets on API 31 (nothing more to read on this level). */
public class InsetsStoreApi31 extends InsetsStoreApi30 {
    public InsetsStoreApi31(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public InsetsStoreApi31(WindowInsetsCompat host, InsetsStoreApi31 other) {
        super(host, other);
    }
}
