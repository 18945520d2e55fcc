/*
 * Called on each primary clipboard change. It applies a chain of early returns: the history
 * setting is off, the field is sensitive, no clipboard, access denied, an empty clip, a sensitive
 * flag, or no text. Only the first item's text is added. Afterwards it stamps the copy time and
 * raises the controller's pending flag.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.os.Build;
import android.os.PersistableBundle;

/**
 * Adds each copied text to the clipboard history while privacy.clipboardHistory is on, except
 * copies made in a sensitive field or marked sensitive by the app that copied.
 */
public final class ClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final ClipboardController controller;

    public ClipboardListener(ClipboardController controller) {
        this.controller = controller;
    }

    @Override
    public void onPrimaryClipChanged() {
        ClipboardController c = controller;
        // The preference defaults to false, so the history stays off until the user enables it.
        if (!c.settings.prefs.getBoolean("privacy.clipboardHistory", false) || c.sensitiveField || c.clipboard == null) {
            return;
        }
        ClipData clip;
        try {
            clip = c.clipboard.getPrimaryClip();
        } catch (SecurityException e) {
            return;
        }
        if (clip == null || clip.getItemCount() == 0) {
            return;
        }
        ClipDescription description = clip.getDescription();
        // ClipDescription.getExtras exists from API 24, so on older devices the sensitive mark is
        // not checked.
        if (description != null && Build.VERSION.SDK_INT >= 24) {
            PersistableBundle extras = description.getExtras();
            if (extras != null && extras.getBoolean("android.content.extra.IS_SENSITIVE", false)) {
                return;
            }
        }
        // Only the first item is used; coerceToText also gives text for clips that hold a URI or
        // an intent.
        CharSequence text = clip.getItemAt(0).coerceToText(c.service);
        if (text == null || text.length() == 0) {
            return;
        }
        c.history.add(text.toString());
        c.lastCopyTime = System.currentTimeMillis();
        // Records when and that a new copy arrived, for the controller to act on.
        c.hasPending = true;
    }
}
