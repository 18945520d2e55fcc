package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Holding an arrow of the editing panel repeats it: after 400 ms the repeat task starts (every
 * 60 ms). A press that repeated does not also click.
 */
public final class PanelTouchListener implements View.OnTouchListener {
    public final EditingPanel panel;
    public final PanelKey key;
    public final TextRefreshTask repeat;
    private long downTime;

    public PanelTouchListener(EditingPanel panel, PanelKey key, TextRefreshTask repeat) {
        this.panel = panel;
        this.key = key;
        this.repeat = repeat;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downTime = event.getEventTime();
                view.postDelayed(repeat, 400L);
                return false;
            case MotionEvent.ACTION_UP:
                view.removeCallbacks(repeat);
                if (event.getEventTime() - downTime >= 400L) {
                    view.setPressed(false);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                view.removeCallbacks(repeat);
                return false;
            default:
                return false;
        }
    }
}
