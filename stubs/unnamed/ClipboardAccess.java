// Stand-in for Compose UI's Clipboard: the platform clipboard of a text field.
package unnamed;

import android.content.ClipboardManager;

/** The Android clipboard a text field copies to and pastes from. */
public final class ClipboardAccess {
    public final ClipboardManager manager;

    public ClipboardAccess(ClipboardManager manager) {
        this.manager = manager;
    }
}
