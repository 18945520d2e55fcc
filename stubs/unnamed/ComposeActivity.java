// Stand-in for androidx.activity's ComponentActivity: the base activity that shows Compose content and launches for results.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.SparseArray;

/**
 * Base of the settings activities; ComposeContent.setContent puts the composed views in it.
 * Result launchers (rememberLauncherForActivityResult) go through requestPermission, whose
 * callback gets the granted flag, or startForResult, whose callback gets the result's Uri (null
 * when cancelled).
 */
public class ComposeActivity extends Activity {
    /** The composition shown in this activity, disposed with it. */
    public Composition composition;
    /** What system Back does, set by the content (Compose's BackHandler); null lets Back close the activity. */
    public Action onBack;
    private final SparseArray<UnaryFunction> pending = new SparseArray<>();
    private int nextRequestCode = 1;

    public final void requestPermission(String permission, UnaryFunction onResult) {
        int code = nextRequestCode++;
        pending.put(code, onResult);
        requestPermissions(new String[]{permission}, code);
    }

    public final void startForResult(Intent intent, UnaryFunction onResult) {
        int code = nextRequestCode++;
        pending.put(code, onResult);
        startActivityForResult(intent, code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UnaryFunction callback = pending.get(requestCode);
        if (callback != null) {
            pending.remove(requestCode);
            callback.invoke(resultCode == RESULT_OK && data != null ? data.getData() : null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        UnaryFunction callback = pending.get(requestCode);
        if (callback != null) {
            pending.remove(requestCode);
            callback.invoke(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    @Override
    public void onBackPressed() {
        if (onBack != null) {
            onBack.invoke();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
        super.onDestroy();
    }
}
