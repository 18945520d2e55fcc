package unnamed;

import android.view.View;

public final class HapticController {
    public final KeyboardView host;

    public HapticController(KeyboardView keyboardView) {
        this.host = keyboardView;
    }

    public final void invalidateOverlay() {
        KeyboardView keyboardView = this.host;
        // The overlay host may be absent, and then nothing is invalidated.
        View overlayHost = keyboardView.getOverlayHost();
        if (overlayHost != null) {
            overlayHost.invalidate();
        }
    }

    public final void invalidateHost() {
        this.host.invalidate();
    }

    /**
     * A null key plays the standard sound. Space, backspace and enter settings get their own sound
     * types, and any other setting falls back to standard.
     */
    public final void performKeyHaptic(KeyDefinition keyDefinition) {
        KeyType resolvedType;
        KeyboardView keyboardView = this.host;
        KeyType keyType = KeyType.STANDARD;
        if (keyDefinition == null) {
            HapticFeedbackHelper.playKeySound(keyboardView, keyType);
            return;
        }
        Settings2 settings2 = keyDefinition.settings;
        if (ObjectUtil.areEqual(settings2, SpaceKeyType.INSTANCE)) {
            resolvedType = KeyType.SPACE;
        } else if (ObjectUtil.areEqual(settings2, BackspaceKeyType.INSTANCE)) {
            resolvedType = KeyType.DELETE;
        } else {
            EnterKeyType enterKeyType = EnterKeyType.INSTANCE;
            resolvedType = ObjectUtil.areEqual(settings2, enterKeyType) ? KeyType.RETURN : keyType;
        }
        HapticFeedbackHelper.playKeySound(keyboardView, resolvedType);
    }

    /**
     * Mode OFF does nothing. NORMAL uses the view's own haptic feedback, and every other mode
     * vibrates directly.
     */
    public final void performHapticFeedback() {
        FeedbackHandle feedbackHandle = HapticFeedbackHelper.feedbackMode;
        if (feedbackHandle == FeedbackHandle.OFF) {
            return;
        }
        KeyboardView keyboardView = this.host;
        if (feedbackHandle == FeedbackHandle.NORMAL) {
            keyboardView.performHapticFeedback(4);
        } else {
            HapticFeedbackHelper.vibrate(0);
        }
    }
}
