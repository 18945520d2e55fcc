// Stand-in for androidx.profileinstaller.ProfileInstallReceiver: answers profile-install requests.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Answers INSTALL_PROFILE. The app ships no baseline profile, so the answer is always
 * RESULT_BASELINE_PROFILE_NOT_FOUND (6).
 */
public class ProfileInstallReceiver extends BroadcastReceiver {
    public static final String ACTION_INSTALL_PROFILE = "androidx.profileinstaller.action.INSTALL_PROFILE";
    static final int RESULT_BASELINE_PROFILE_NOT_FOUND = 6;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ACTION_INSTALL_PROFILE.equals(intent.getAction())) {
            Log.e("ProfileInstaller", "RESULT_BASELINE_PROFILE_NOT_FOUND");
            setResultCode(RESULT_BASELINE_PROFILE_NOT_FOUND);
        }
    }
}
