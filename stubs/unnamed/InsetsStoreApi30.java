// Stand-in for androidx.core's WindowInsetsCompat.Impl30: per-type insets straight from the platform.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Reads each inset type from the platform WindowInsets (API 30+). */
public class InsetsStoreApi30 extends WindowInsetsWrapper {
    public static final WindowInsetsCompat defaultInsets = new WindowInsetsCompat(WindowInsets.CONSUMED);

    public InsetsStoreApi30(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public InsetsStoreApi30(WindowInsetsCompat host, InsetsStoreApi30 other) {
        super(host, other);
    }

    @Override
    public InsetsValue getInsets(int typeMask) {
        return InsetsValue.fromPlatform(platformInsets.getInsets(IndexFormatter.format(typeMask)));
    }

    /** The platform knows the IME insets itself, so the root view's bounds are not needed. */
    @Override
    public void copyRootViewBounds(View rootView) {
    }
}
