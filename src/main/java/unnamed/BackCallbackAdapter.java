/*
 * Forwards a platform back callback to one of two handlers, chosen by the kind byte given at
 * construction.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final byte kind;
    public final Object target;

    public BackCallbackAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 0 treats the target as an Action and ignores a null target; every other kind
            // casts the target to BackListener and calls handleBack.
            case 0:
                Action action = (Action) target;
                if (action != null) {
                    action.create();
                    return;
                }
                return;
            default:
                ((BackListener) target).handleBack();
                return;
        }
    }
}
