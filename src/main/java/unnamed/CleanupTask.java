/*
 * Runs one of nine teardown actions chosen by a kind byte, so one Releasable type can undo a
 * launcher registration, a dialog, a popup window, a text action mode, a lazily held resource, a
 * scoped task, a slot, a pool or a counter. The constructor pairs a target with its kind, and
 * release casts the target to the type that kind expects. A mismatched pair therefore fails with a
 * ClassCastException only when it is released.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ActionMode;

import dev.me0w.keyb.R;

import java.util.LinkedHashMap;

public final class CleanupTask implements Releasable {
    /**
     * Selects the branch in release: 0 to 7 each pick a specific teardown, and any other value,
     * negatives included, goes to the counter reset.
     */
    public final byte kind;
    public final Object target;

    public CleanupTask(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void release() {
        byte kind = this.kind;
        // Stays null unless a pending RequestResult is found in the saved bundle, and is used only
        // for the warning text.
        Object obj = null;
        Object target = this.target;
        switch (kind) {
            case 0:
                LauncherHolder holder = (LauncherHolder) target;
                ResultLauncher launcher = holder.launcher;
                if (launcher != null) {
                    ResultRegistry registry = launcher.registry;
                    String str = launcher.key;
                    Bundle bundle = registry.pendingResultBundle;
                    LinkedHashMap linkedHashMap = registry.pendingResults;
                    // Throws NullPointerException for a null key before any registry map is
                    // touched.
                    str.getClass();
                    // The request code mapping is kept while the key is still active, so only an
                    // inactive key frees its code, removed from both the key-to-code and
                    // code-to-key maps.
                    if (!registry.activeKeys.contains(str)) {
                        Integer num = registry.codesByKey.remove(str);
                        if (num != null) {
                            registry.keysByCode.remove(num);
                        }
                    }
                    registry.observersByKey.remove(str);
                    if (linkedHashMap.containsKey(str)) {
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + str + ": " + linkedHashMap.get(str));
                        linkedHashMap.remove(str);
                    }
                    if (bundle.containsKey(str)) {
                        // API 34 and above read through PlatformCompat; older versions read the
                        // raw parcelable and keep it only if it is a RequestResult, so a value of
                        // another type is logged as null.
                        if (Build.VERSION.SDK_INT >= 34) {
                            obj = PlatformCompat.getParcelableCompat(str, bundle);
                        } else {
                            Parcelable parcelable = bundle.getParcelable(str);
                            if (RequestResult.class.isInstance(parcelable)) {
                                obj = parcelable;
                            }
                        }
                        RequestResult result = (RequestResult) obj;
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + str + ": " + result);
                        bundle.remove(str);
                    }
                    // Returning normally requires that no callback remains for the key; otherwise
                    // control passes to TransferCurve.throwUnexpected.
                    if (registry.callbacksByKey.get(str) == null) {
                        return;
                    }
                    TransferCurve.throwUnexpected();
                    return;
                }
                // Reached when the holder's launcher was never set.
                TransferCurve.throwIllegalState("Launcher has not been initialized");
                return;
            case 1:
                PopupDialog dialog = (PopupDialog) target;
                // The controller is notified only after dismiss returns.
                dialog.dismiss();
                dialog.controller.onDismissed();
                return;
            case 2:
                PopupWindowView popup = (PopupWindowView) target;
                // Content is disposed and the lifecycle owner tag cleared before the view is
                // detached, and removeViewImmediate removes it synchronously rather than on a
                // later pass.
                popup.disposeContent();
                popup.setTag(R.id.view_tree_lifecycle_owner, null);
                popup.windowManager.removeViewImmediate(popup);
                return;
            case 3:
                TextActionHost host = (TextActionHost) target;
                ActionModeCallback callback = host.callback;
                ChangeDispatcher changeDispatcher = callback.changeDispatcher;
                // A pending change dispatcher is flushed before the callback is cleared.
                if (changeDispatcher != null) {
                    changeDispatcher.dispatch();
                }
                callback.clear();
                ActionMode actionMode = host.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                // Nulling the field means a later release finds no action mode and skips finish.
                host.actionMode = null;
                return;
            case 4:
                // The lazy value may be null, in which case nothing is closed.
                CloseableResource resource = (CloseableResource) ((LazyResourceHolder) target).lazyResource.getValue();
                if (resource != null) {
                    resource.close();
                    return;
                }
                return;
            case 5:
                ((ScopedTask) target).cancel();
                return;
            case 6:
                ((SlotEntry) target).value = null;
                return;
            case 7:
                PoolHolder poolHolder = (PoolHolder) target;
                ObjectPool objectPool = poolHolder.pool;
                if (objectPool != null) {
                    // The pool is marked invalid as well as being detached from its holder.
                    objectPool.isValid = false;
                }
                poolHolder.pool = null;
                return;
            default:
                // Reached for any kind outside 0 to 7; the counter is marked finished and zeroed
                // before update runs.
                CountingTask counter = (CountingTask) target;
                counter.finished = true;
                counter.count = 0;
                counter.update();
                return;
        }
    }
}
