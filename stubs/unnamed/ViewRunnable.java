// Stand-in for small view tasks posted by Compose's text input.
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Kind 14: shows the soft keyboard for the view. */
public final class ViewRunnable implements Runnable {
    public final View view;
    public final byte kind;

    public ViewRunnable(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14: {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(view, 0);
                }
                return;
            }
            default:
                throw new IllegalStateException("ViewRunnable kind " + kind);
        }
    }
}
