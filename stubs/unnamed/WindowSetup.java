// Stand-in for androidx.activity's EdgeToEdge.enable: draws an activity edge to edge.
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lets the activity's content draw behind transparent system bars (the content pads itself by the
 * insets), with dark or light bar icons to match the night mode.
 */
public final class WindowSetup {
    private WindowSetup() {
    }

    public static void apply(Activity activity) {
        Window window = activity.getWindow();
        boolean dark = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        } else {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        window.setStatusBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= 29) {
            window.setNavigationBarColor(Color.TRANSPARENT);
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(true);
        } else {
            // Before API 29 the system draws no scrim, so a translucent one is set here.
            window.setNavigationBarColor(dark ? Color.argb(0x80, 0x1b, 0x1b, 0x1b) : Color.argb(0xe6, 0xff, 0xff, 0xff));
        }
        if (Build.VERSION.SDK_INT >= 28) {
            window.getAttributes().layoutInDisplayCutoutMode = Build.VERSION.SDK_INT >= 30
                    ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                    : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        LegacyInsetsController controller = Build.VERSION.SDK_INT >= 35 ? new ApiInsetsController35(window)
                : Build.VERSION.SDK_INT >= 30 ? new ApiInsetsController30(window) : new LegacyInsetsController(window);
        controller.setLightStatusBars(!dark);
        controller.setLightNavigationBars(!dark);
    }
}
