/*
 * Runs when an emoji cell's long-press timer fires. It clears the picker's pending task and finds
 * the cell's emoji in the catalog. If the emoji has tones, it stores the cell index with its
 * variants, selects the first one, gives haptic feedback and redraws.
 */
package unnamed;

import java.util.ArrayList;

/** Long-press on an emoji with skin tones (kind 2): opens the tone popup over it. */
public final class LongPressRunnable implements Runnable {
    public final EmojiPickerView picker;
    public final int index;
    public final byte kind;

    public LongPressRunnable(EmojiPickerView picker, int index, byte kind) {
        this.picker = picker;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2) {
            throw new IllegalStateException("LongPressRunnable kind " + kind);
        }
        EmojiPickerView p = picker;
        // Cleared before any early return, so the task is released even when no popup opens.
        p.longPressTask = null;
        String emoji = (String) ListUtil.getOrNull(index, p.visibleEmojis());
        EmojiEntry entry = emoji != null ? p.catalog.findEntry(emoji) : null;
        if (entry == null || entry.tones == null) {
            return;
        }
        // The base emoji goes first, so popupIndex 0 selects the untoned form; a base with five
        // tones gives six entries.
        ArrayList tones = new ArrayList();
        tones.add(entry.emoji);
        tones.addAll(entry.tones);
        p.pressedTone = new JamoPair(index, tones);
        p.popupIndex = 0;
        HapticFeedbackHelper.performFeedback(p, 0, true);
        p.invalidate();
    }
}
