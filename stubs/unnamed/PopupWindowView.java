// Stand-in for Compose UI's PopupLayout: the view a popup adds to the window manager.
package unnamed;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

/** A popup's root view in its own window. */
public class PopupWindowView extends FrameLayout {
    public final WindowManager windowManager;

    public PopupWindowView(Context context) {
        super(context);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /** Drops the popup's content views. */
    public void disposeContent() {
        removeAllViews();
    }
}
