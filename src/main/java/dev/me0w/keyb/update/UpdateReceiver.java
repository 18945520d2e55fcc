/*
 * Handles installer status broadcasts for one custom action and ignores every other action. Status
 * -1 starts the confirmation activity carried in the intent. Any other status is then mapped onto
 * the shared update manager's state, but only while that state is installing.
 */
package dev.me0w.keyb.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import unnamed.AppUpdateManager;
import unnamed.CommonUtils;
import unnamed.ErrorMessage;
import unnamed.FailedResult;
import unnamed.InstallingState;
import unnamed.IntentApi33;
import unnamed.ObjectUtil;
import unnamed.StateFlowHolder;
import unnamed.UpdateReceiverCompanion;

public final class UpdateReceiver extends BroadcastReceiver{

    public static final UpdateReceiverCompanion Companion = new UpdateReceiverCompanion(); // companion object

    @Override
    public final void onReceive(Context context, Intent intent) {
        if(ObjectUtil.areEqual(intent.getAction(), "dev.example.keyb.UPDATE_STATUS")) {
            // A missing status extra defaults to 1, which lands in the failure branch below.
            int status = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
            String message = intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
            // The installer needs user confirmation: show its activity
            if(status == -1) {
                Intent confirmIntent = Build.VERSION.SDK_INT >= 33 ? (Intent)IntentApi33.getExtraIntent(intent) : (Intent)intent.getParcelableExtra("android.intent.extra.INTENT");
                // Flags are added only when a confirmation intent exists. A failure to start the
                // activity is swallowed, so the state handling below still runs.
                if((confirmIntent == null ? null : confirmIntent.addFlags(0x10000000)) != null) {
                    try {
                        context.startActivity(confirmIntent);
                    }
                    catch(Throwable ignored) {
                    }
                }
            }
            StateFlowHolder state = AppUpdateManager.Companion.getInstance(context).updateState;
            Object value = state.getValue();
            // Only an InstallingState is acted on. Status -1 leaves the state as it is, because
            // confirmation is still pending.
            InstallingState installing = value instanceof InstallingState ? ((InstallingState)value) : null;
            if(installing != null && status != -1) {
                // Status 0 keeps the installing state. Status 3 resets the state to what
                // stateForRelease gives for the release. Any other status stores a FailedResult
                // carrying the installer's message, or 'installer status 1' style text when the
                // message is absent.
                switch(status) {
                    case 0: {
                        break;
                    }
                    case 3: {
                        state.updateState(null, AppUpdateManager.stateForRelease(installing.release));
                        break;
                    }
                    default: {
                        state.updateState(null, new FailedResult(installing.release, new ErrorMessage((message == null ? CommonUtils.concatStringInt("installer status ", status) : message))));
                    }
                }
            }
        }
    }
}
