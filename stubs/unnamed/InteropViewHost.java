// Stand-in for Compose UI's AndroidViewHolder: hosts an Android view inside the node tree.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A frame holding one Android view; reuseCallback runs when its node is reused. */
public class InteropViewHost extends FrameLayout {
    public final View view;
    public Action reuseCallback = () -> Unit.INSTANCE;

    public InteropViewHost(Context context, View view) {
        super(context);
        this.view = view;
        addView(view);
    }
}
