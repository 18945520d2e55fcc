/*
 * Creates the settings activity's lazy values by kind: kind 0 its input method system service,
 * kind 1 the PreferenceStore from PreferenceStore.Companion. Any other kind throws
 * IllegalStateException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/** Lazy values of the settings activity: kind 0 its InputMethodManager, kind 1 its PreferenceStore. */
public final class SettingsLazyInit implements Action {
    public final Activity activity;
    public final byte kind;

    public SettingsLazyInit(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            case 1:
                // Companion.get caches one store in a static field, so every call returns the same
                // instance.
                return PreferenceStore.Companion.get(activity);
            default:
                throw new IllegalStateException("SettingsLazyInit kind " + kind);
        }
    }
}
