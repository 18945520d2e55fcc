/*
 * A two-tap confirmation: the first tap arms the button and schedules disarm after 3 s, and a
 * second tap inside that window clears the history. The armed flag in PressState is shared with
 * disarm, which resets it when the timer fires.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import dev.me0w.keyb.R;
import dev.me0w.keyb.ime.KeybInputMethodService;

/**
 * The clipboard panel's "clear" button: the first tap arms it (bold, "clear?") for 3 s; a second
 * tap while armed removes every unpinned clip.
 */
public final class ClearAllClickListener implements View.OnClickListener {
    public final TextView button;
    public final PressState armed;
    public final KeybInputMethodService service;
    public final ClipboardAction disarm;
    public final ClipboardView panel;

    public ClearAllClickListener(TextView button, PressState armed, KeybInputMethodService service,
            ClipboardAction disarm, ClipboardView panel) {
        this.button = button;
        this.armed = armed;
        this.service = service;
        this.disarm = disarm;
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        // Cancels any pending timeout first, so a tap never races a disarm already queued.
        button.removeCallbacks(disarm);
        if (!armed.enabled) {
            armed.enabled = true;
            button.setText(service.getString(R.string.clipboard_clear) + "?");
            button.setTypeface(Typeface.DEFAULT_BOLD);
            // If no second tap comes, disarm fires after 3000 ms and puts the button back to
            // normal.
            button.postDelayed(disarm, 3000L);
            return;
        }
        // Its queued copy was cancelled above, so it runs only this once: the label resets before
        // the clips go.
        disarm.run();
        panel.history.clearUnpinned();
        // Redraws the list so the removed clips disappear from the panel.
        panel.refreshItems();
    }
}
