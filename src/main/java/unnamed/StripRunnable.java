/*
 * Runs one of three delayed strip actions chosen by kind. It reads and writes the strip's fields
 * directly and calls invalidate only when one of them changed.
 */
package unnamed;

import java.util.List;

/**
 * Delayed actions of the suggestion strip. 0: the centre message times out; 1: the settings
 * gear was held (long-press action); 2: an item was held: if the listener allows it, the strip
 * asks whether to remove that word.
 */
public final class StripRunnable implements Runnable {
    public final ToolStripView strip;
    public final byte kind;

    public StripRunnable(ToolStripView strip, byte kind) {
        this.strip = strip;
        this.kind = kind;
    }

    @Override
    public void run() {
        ToolStripView s = strip;
        switch (kind) {
            case 0:
                s.centerLabel = null;
                s.invalidate();
                break;
            case 1:
                // The action only fires while the gear is still held. longPressConsumed and the
                // cleared gearPressed mark this press as taken by the long-press.
                if (s.gearPressed) {
                    s.longPressConsumed = true;
                    s.gearPressed = false;
                    HapticFeedbackHelper.performFeedback(s, 0, true);
                    Action action = s.onSettingsLongPress;
                    if (action != null) {
                        action.invoke();
                    }
                    s.invalidate();
                }
                break;
            case 2: {
                int index = s.pressedIndex;
                List items = s.content.items;
                // The content may have changed since the press was scheduled. With 3 items, a held
                // index of 3 returns here with no effect.
                if (index < 0 || index >= items.size()) {
                    return;
                }
                UnaryFunction allow = s.onLongPress;
                // Boolean.TRUE.equals treats a null or non-Boolean answer from the listener as a
                // refusal.
                if (allow != null && Boolean.TRUE.equals(allow.invoke(index))) {
                    s.tapConsumed = true;
                    s.pressedIndex = -1;
                    s.removeIndex = index;
                    s.removeLabel = (String) items.get(index);
                    HapticFeedbackHelper.performFeedback(s, 0, true);
                    s.invalidate();
                }
                break;
            }
            default:
                // Any kind other than 0, 1 or 2 throws.
                throw new IllegalStateException("StripRunnable kind " + kind);
        }
    }
}
