// Stand-in for Compose UI's view that can be refreshed while attached (AndroidComposeView's interop view holder).
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** A view refreshed by the snapshot observer only while it is attached to a window. */
public class AttachableView extends FrameLayout {
    public Action refreshCallback;

    public AttachableView(Context context) {
        super(context);
    }

    public void refresh() {
        if (refreshCallback != null) {
            refreshCallback.invoke();
        }
    }
}
