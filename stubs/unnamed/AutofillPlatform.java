// Stand-in for Compose UI's platform autofill manager wrapper.
package unnamed;

import android.view.View;

/** Reports virtual-child visibility to the platform AutofillManager. */
public final class AutofillPlatform {
    public final android.view.autofill.AutofillManager manager;

    public AutofillPlatform(android.view.autofill.AutofillManager manager) {
        this.manager = manager;
    }

    public void notifyVisibility(View host, int virtualId, boolean visible) {
        if (manager != null) {
            manager.notifyViewVisibilityChanged(host, virtualId, visible);
        }
    }
}
