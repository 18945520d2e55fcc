/*
 * Runnable that hands a failed IntentSender launch back to the result registry, so the launcher
 * waiting on the request code gets the exception as an ordinary result.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class ActivityResultSendError implements Runnable {

    public final ResultRegistry launcher;

    public final int requestCode;
    public final IntentSender.SendIntentException exception;

    @Override
    public final void run() {
        ResultRegistry resultLauncher = launcher;

        Intent data = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception);
        // The SendIntentException travels as an extra of this Intent, and result code 0 is
        // Activity.RESULT_CANCELED, so the launch counts as cancelled.
        resultLauncher.dispatchResult(requestCode, 0, data);
    }

    public ActivityResultSendError(ResultRegistry activity, int i, IntentSender.SendIntentException sendIntentException) {

        launcher = activity;
        requestCode = i;
        exception = sendIntentException;
    }
}
