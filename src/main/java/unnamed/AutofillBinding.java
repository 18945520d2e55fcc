/*
 * Binds a ToolbarModifier view to an AutofillCallback. The constructor marks the view important
 * for autofill and then reads its AutofillId. If the view reports no id, construction fails with
 * an IllegalStateException.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillBinding implements AutofillTarget {
    public final ToolbarModifier view;
    public final AutofillCallback callback;
    public final AutofillId autofillId;

    public AutofillBinding(ToolbarModifier view, AutofillCallback callback) {
        this.view = view;
        this.callback = callback;
        view.setImportantForAutofill(1);
        AutofillId autofillId = view.getAutofillId();
        if (autofillId == null) {
            throw CommonUtils.newIllegalState("Required value was null.");
        }
        this.autofillId = autofillId;
    }
}
