// Stand-in for androidx.core's WindowInsetsCompat.Impl28: adds the display cutout.
package unnamed;

import android.view.WindowInsets;

/** Platform insets that can also consume the display cutout (API 28). */
public class LegacyInsetsStore extends WindowInsetsImpl {
    public LegacyInsetsStore(WindowInsetsWrapper2 host, WindowInsets insets) {
        super(host, insets);
    }

    public LegacyInsetsStore(WindowInsetsWrapper2 host, LegacyInsetsStore other) {
        super(host, other);
    }

    public WindowInsetsWrapper2 consumeDisplayCutout() {
        return new WindowInsetsWrapper2(platformInsets.consumeDisplayCutout());
    }
}
