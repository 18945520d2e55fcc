// Stand-in for Compose UI's AndroidComposeView: the Android view that hosts a layout-node tree.
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.widget.FrameLayout;

/**
 * Hosts the root node: after every applied change (LayoutNodeApplier.onEndChanges) it renders the
 * node tree into Android views and shows them as its only child.
 */
public class ToolbarModifier extends FrameLayout implements NodeOwner {
    public final Names root;
    public final SparseArray<Names> layoutNodes = new SparseArray<>();
    public final RectTracker rectManager = new RectTracker();

    public ToolbarModifier(Context context) {
        super(context);
        root = new Names();
        root.owner = this;
    }

    /** Renders the node tree into views, kept as this view's only child. */
    public void flushChanges() {
        root.renderInto(this);
    }

    public SparseArray<Names> getLayoutNodes_2() {
        return layoutNodes;
    }

    public RectTracker getRectManager() {
        return rectManager;
    }

    /** No autofill is offered by the stand-in. */
    public AutofillTracker getAutofillManager_2() {
        return null;
    }

    public boolean getShowLayoutBounds() {
        return false;
    }

    /** The platform text-input session of Compose text fields: text fields here are EditText views, so none is run. */
    public Object process(Object request, Object continuation) {
        return Unit.INSTANCE;
    }
}
