package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import dev.me0w.keyb.ime.KeybInputMethodService;

/**
 * Explore-by-touch for the emoji picker: while touch exploration is on, hovering over an emoji
 * announces it once; invalidateRoot tells services that the grid changed. As an AccessibilityDelegateCompat it is the
 * picker's (plain) accessibility delegate.
 */
public final class HoverHelper extends AccessibilityDelegateCompat {
    public final EmojiPickerView picker;
    public final KeybInputMethodService service;
    private int lastIndex = -1;

    public HoverHelper(EmojiPickerView picker, KeybInputMethodService service) {
        this.picker = picker;
        this.service = service;
    }

    private boolean exploring() {
        AccessibilityManager am = (AccessibilityManager) service.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return am != null && am.isEnabled() && am.isTouchExplorationEnabled();
    }

    public boolean onHoverEvent(MotionEvent event) {
        if (!exploring()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_HOVER_EXIT) {
            lastIndex = -1;
            return true;
        }
        int index = picker.indexAt(event.getX(), event.getY());
        if (index >= 0 && index != lastIndex) {
            lastIndex = index;
            picker.announceForAccessibility(picker.visibleEmojis().get(index));
        }
        return true;
    }

    public void invalidateRoot() {
        lastIndex = -1;
        if (exploring()) {
            picker.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }
}
