/*
 * Gives a KeyboardView helpers for redrawing and for per-key feedback. Key sounds are chosen from
 * the key's type. Haptic feedback follows the global HapticFeedbackHelper.feedbackMode, which is
 * read on each call.
 */
package unnamed;

import android.view.View;

public final class HapticController {
    public final KeyboardView view;

    public HapticController(KeyboardView keyboardView) {
        this.view = keyboardView;
    }

    /**
     * Redraws only the overlay host, and does nothing if the view has none.
     */
    public final void invalidateOverlay() {
        KeyboardView keyboardView = this.view;
        View overlayHost = keyboardView.getOverlayHost();
        if (overlayHost != null) {
            overlayHost.invalidate();
        }
    }

    public final void invalidateHost() {
        this.view.invalidate();
    }

    /**
     * A null key plays the STANDARD sound. Space, backspace and enter types map to SPACE, DELETE
     * and RETURN, and any other type also falls back to STANDARD.
     */
    public final void performKeyHaptic(KeyDefinition keyDefinition) {
        KeySound resolvedType;
        KeyboardView keyboardView = this.view;
        KeySound keyType = KeySound.STANDARD;
        if (keyDefinition == null) {
            HapticFeedbackHelper.playKeySound(keyboardView, keyType);
            return;
        }
        KeyType settings2 = keyDefinition.type;
        if (ObjectUtil.areEqual(settings2, SpaceKeyType.INSTANCE)) {
            resolvedType = KeySound.SPACE;
        } else if (ObjectUtil.areEqual(settings2, BackspaceKeyType.INSTANCE)) {
            resolvedType = KeySound.DELETE;
        } else {
            EnterKeyType enterKeyType = EnterKeyType.INSTANCE;
            resolvedType = ObjectUtil.areEqual(settings2, enterKeyType) ? KeySound.RETURN : keyType;
        }
        HapticFeedbackHelper.playKeySound(keyboardView, resolvedType);
    }

    /**
     * Mode OFF skips feedback entirely. NORMAL uses the view's own haptic feedback call, and every
     * other mode calls HapticFeedbackHelper.vibrate(0) instead.
     */
    public final void performHapticFeedback() {
        FeedbackHandle feedbackHandle = HapticFeedbackHelper.feedbackMode;
        if (feedbackHandle == FeedbackHandle.OFF) {
            return;
        }
        KeyboardView keyboardView = this.view;
        if (feedbackHandle == FeedbackHandle.NORMAL) {
            keyboardView.performHapticFeedback(4);
        } else {
            HapticFeedbackHelper.vibrate(0);
        }
    }
}
