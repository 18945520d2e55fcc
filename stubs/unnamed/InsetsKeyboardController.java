// Stand-in for androidx.core's SoftwareKeyboardControllerCompat.Impl30.
package unnamed;

import android.view.View;

/** Shows and hides the soft keyboard for view through the window insets controller (API 30+). */
public final class InsetsKeyboardController {
    public View view;
    public final byte kind;

    /** kind 0: the API 30 controller (the only kind callers build). */
    public InsetsKeyboardController(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }
}
