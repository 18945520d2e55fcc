// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl (before API 30).
package unnamed;

import android.view.View;
import android.view.Window;

/** Sets the status and navigation bars' light appearance through the decor view's system UI flags. */
public class LegacyInsetsController {
    public final Window window;

    public LegacyInsetsController(Window window) {
        this.window = window;
    }

    public void setLightStatusBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    public void setLightNavigationBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }

    private void setFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
