package unnamed;

import android.view.View;

/**
 * Click listener that runs an action: the close button of the keyboard container (runs its
 * onSearchClose, ending the emoji search), or a clipboard button's placeholder action.
 */
public final class ClearClickListener implements View.OnClickListener {
    public final Object target;
    public final Action action;

    public ClearClickListener(KeyboardContainerView container) {
        this.target = container;
        this.action = null;
    }

    public ClearClickListener(View view, Action action) {
        this.target = view;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action != null) {
            action.invoke();
        } else {
            Action close = ((KeyboardContainerView) target).onSearchClose;
            if (close != null) {
                close.invoke();
            }
        }
    }
}
