// Stand-in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener.
package unnamed;

import android.view.View;

/** Installs the listener that receives the view's window insets, and asks for a fresh pass. */
public final class ViewListenerHelper {
    private ViewListenerHelper() {
    }

    public static void attach(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
        view.requestApplyInsets();
    }
}
