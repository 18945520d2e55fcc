// Stand-in for Compose UI's DialogWrapper: the Android Dialog window of a dialog composable.
package unnamed;

import android.app.Dialog;
import android.content.Context;

/** A Dialog that reports a cancel (back key, touch outside) to its controller as a dismiss request. */
public final class PopupDialog extends Dialog {
    /** Receives the dismiss request of the dialog. */
    public interface Controller {
        void onDismissed();
    }

    public Controller controller;

    public PopupDialog(Context context, Controller controller) {
        super(context);
        this.controller = controller;
        setOnCancelListener(d -> this.controller.onDismissed());
    }
}
