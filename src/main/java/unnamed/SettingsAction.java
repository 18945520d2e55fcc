package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;

import dev.me0w.keyb.settings.LearnedWordsActivity;

/**
 * Clicks of the settings menu. Kind 0 opens page target (MENU goes back to the menu), 1 opens the
 * system keyboard settings, 2 shows the keyboard picker, 3 opens the learned words, 4 closes the
 * settings.
 */
public final class SettingsAction implements Action {
    public final Activity activity;
    public final SavedMutableState page;
    public final int target;
    public final byte kind;

    public SettingsAction(Activity activity, SavedMutableState page, int target, byte kind) {
        this.activity = activity;
        this.page = page;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                page.setValue(target);
                break;
            case 1:
                activity.startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
                break;
            case 2:
                ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).showInputMethodPicker();
                break;
            case 3:
                activity.startActivity(new Intent(activity, LearnedWordsActivity.class));
                break;
            default:
                activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
