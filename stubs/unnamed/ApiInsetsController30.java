// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30.
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/** Sets the bars' light appearance through the window's WindowInsetsController (API 30+). */
public class ApiInsetsController30 extends LegacyInsetsController {
    public ApiInsetsController30(Window window) {
        super(window);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }

    private void setAppearance(int flag, boolean on) {
        // The decor view is installed first, as the window's controller lives on it.
        window.getDecorView();
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.setSystemBarsAppearance(on ? flag : 0, flag);
        }
    }
}
