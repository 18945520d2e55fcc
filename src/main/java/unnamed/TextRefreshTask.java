/*
 * Repeating task that runs a panel key action and reposts itself on the text view every 60 ms,
 * continuing until it is removed from the view's message queue.
 */
package unnamed;

import android.widget.TextView;

public final class TextRefreshTask implements Runnable {
    public final PanelKey item;
    public final TextView textView;
    public final EditingPanel wrapper;

    public TextRefreshTask(EditingPanel wrapper, PanelKey item, TextView textView) {
        this.wrapper = wrapper;
        this.item = item;
        this.textView = textView;
    }

    @Override
    public final void run() {
        this.wrapper.performKeyAction(this.item);
        this.textView.postDelayed(this, 60L);
    }
}
