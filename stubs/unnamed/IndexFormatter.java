// Stand-in for androidx.core's WindowInsetsCompat.TypeImpl30/34: compat inset types to platform types.
package unnamed;

import android.os.Build;
import android.view.WindowInsets;

/** Turns a WindowInsetsCompat.Type mask (1 status bars .. 256 system overlays) into the platform's mask (API 30+). */
public final class IndexFormatter {
    private IndexFormatter() {
    }

    public static int format(int typeMask) {
        int result = 0;
        for (int i = 1; i <= 512; i <<= 1) {
            if ((typeMask & i) == 0) {
                continue;
            }
            switch (i) {
                case 1: result |= WindowInsets.Type.statusBars(); break;
                case 2: result |= WindowInsets.Type.navigationBars(); break;
                case 4: result |= WindowInsets.Type.captionBar(); break;
                case 8: result |= WindowInsets.Type.ime(); break;
                case 16: result |= WindowInsets.Type.systemGestures(); break;
                case 32: result |= WindowInsets.Type.mandatorySystemGestures(); break;
                case 64: result |= WindowInsets.Type.tappableElement(); break;
                case 128: result |= WindowInsets.Type.displayCutout(); break;
                case 256:
                    if (Build.VERSION.SDK_INT >= 34) {
                        result |= WindowInsets.Type.systemOverlays();
                    }
                    break;
                default:
                    break;
            }
        }
        return result;
    }
}
