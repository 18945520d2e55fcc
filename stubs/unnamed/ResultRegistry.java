// Stand-in for androidx.activity's ActivityResultRegistry: request codes, callbacks and pending results by key.
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Maps launcher keys to request codes and result callbacks. A result for a key with no callback
 * waits in pendingResultBundle until one is registered.
 */
public final class ResultRegistry {
    public final LinkedHashMap<Integer, String> keysByCode = new LinkedHashMap<>();
    public final LinkedHashMap<String, Integer> codesByKey = new LinkedHashMap<>();
    public final LinkedHashMap<String, UnaryFunction> callbacksByKey = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> observersByKey = new LinkedHashMap<>();
    public final ArrayList<String> activeKeys = new ArrayList<>();
    public final LinkedHashMap<String, Object> pendingResults = new LinkedHashMap<>();
    public final Bundle pendingResultBundle = new Bundle();

    /** Hands the result to the callback registered for requestCode; false if the code is unknown. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = keysByCode.get(requestCode);
        if (key == null) {
            return false;
        }
        UnaryFunction callback = callbacksByKey.get(key);
        if (callback != null && activeKeys.contains(key)) {
            callback.invoke(new RequestResult(resultCode, data));
            activeKeys.remove(key);
        } else {
            pendingResults.remove(key);
            pendingResultBundle.putParcelable(key, new RequestResult(resultCode, data));
        }
        return true;
    }
}
