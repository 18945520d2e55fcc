// Stand-in for Compose UI's Clipboard: the platform clipboard of a text field.
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

/** Reads and writes plain text on the Android clipboard. */
public final class ClipboardAccess {
    public final ClipboardManager manager;

    public ClipboardAccess(ClipboardManager manager) {
        this.manager = manager;
    }

    public void setText(CharSequence text) {
        manager.setPrimaryClip(ClipData.newPlainText("plain text", text));
    }

    public CharSequence getText() {
        ClipData clip = manager.getPrimaryClip();
        return clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
    }
}
