// Stand-in for androidx.core's WindowInsetsCompat.Impl28: adds the display cutout.
package unnamed;

import android.view.WindowInsets;

/** Platform insets that can also consume the display cutout (API 28). */
public class LegacyInsetsStore extends WindowInsetsImpl {
    public LegacyInsetsStore(WindowInsetsCompat host, WindowInsets insets) {
        super(host, insets);
    }

    public LegacyInsetsStore(WindowInsetsCompat host, LegacyInsetsStore other) {
        super(host, other);
    }

    public WindowInsetsCompat consumeDisplayCutout() {
        return new WindowInsetsCompat(platformInsets.consumeDisplayCutout());
    }
}
