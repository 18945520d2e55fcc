/*
 * Static feedback helper for key presses, driven by four static fields: a vibrator, an audio
 * manager, a sound switch and a feedback mode (NORMAL by default). A null vibrator or audio
 * manager silently skips that part. playKeySound always goes through performFeedback first, which
 * picks by mode ordinal between no feedback, a direct vibration at one of three strengths, or the
 * view's own haptic feedback. The key sound then plays only when sound is on and the ringer is in
 * normal mode.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.HapticFeedbackConstants;
import android.view.View;

public final class HapticFeedbackHelper {
    public static Vibrator vibrator;
    public static AudioManager audioManager;
    public static boolean soundEnabled;
    public static FeedbackHandle feedbackMode = FeedbackHandle.NORMAL;

    public static void vibrate(int i)
    {
        Vibrator vibrator = HapticFeedbackHelper.vibrator;
        if (vibrator == null || !vibrator.hasVibrator())
            return;
        VibrationEffect createPredefined;
        // From API 29, strength 0 is a tick, 1 a click and anything else a heavy click. Older
        // releases use one-shot pulses of 8, 15 or 25 ms indexed by strength, so strength must be
        // 0 to 2 there.
        if (Build.VERSION.SDK_INT >= 29) {
            int id;
            if (i != 0)
                id = i != 1 ? VibrationEffect.EFFECT_HEAVY_CLICK : VibrationEffect.EFFECT_CLICK;
            else
                id = VibrationEffect.EFFECT_TICK;
            createPredefined = VibrationEffect.createPredefined(id);
        } else {
            long[] legacyDurations = new long[]{ 8, 15, 25 };
            createPredefined = VibrationEffect.createOneShot(legacyDurations[i], VibrationEffect.DEFAULT_AMPLITUDE);
        }
        // Any throwable from the vibrator service is caught here, so a failing vibration never
        // reaches the caller.
        try {
            vibrator.vibrate(createPredefined);
        } catch (Throwable ignored) { }
    }


    public static void playKeySound(View view, KeySound keySound)
    {
        performFeedback(view, HapticFeedbackConstants.KEYBOARD_TAP, false);

        if (soundEnabled) {
            AudioManager audioManager = HapticFeedbackHelper.audioManager;
            if (audioManager != null && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                int effectType;
                switch (keySound.ordinal()) {
                    case 0:
                        effectType = AudioManager.FX_KEYPRESS_STANDARD;
                        break;
                    case 1:
                        effectType = AudioManager.FX_KEYPRESS_SPACEBAR;
                        break;
                    case 2:
                        effectType = AudioManager.FX_KEYPRESS_DELETE;
                        break;
                    case 3:
                        effectType = AudioManager.FX_KEYPRESS_RETURN;
                        break;
                    default:
                        TransferCurve.throwInternalError();
                        return;
                }
                // A volume of -1 leaves the effect volume to the platform rather than a fixed
                // level.
                audioManager.playSoundEffect(effectType, -1.0f);
            }
        }
    }

    public static void performFeedback(View view, int feedbackConstants, boolean isSpecial)
    {
        // Ordinal 1 uses strengths 0/1 and ordinal 3 the stronger 1/2, with isSpecial stepping up
        // one level; ordinal 2 defers to the view's haptics and ordinal 0 gives none.
        switch (feedbackMode.ordinal()) {
            case 0:
                break;
            case 3:
                vibrate(isSpecial ? 2 : 1);
                break;
            case 2:
                view.performHapticFeedback(feedbackConstants);
                break;
            case 1:
                vibrate(isSpecial ? 1 : 0);
                break;
            default:
                TransferCurve.throwInternalError();
        }
    }
}
