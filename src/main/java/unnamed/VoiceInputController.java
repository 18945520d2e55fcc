package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import java.util.List;

/**
 * An installed, enabled input method with a voice subtype (mode "voice"), which the mic tool
 * switches to: its id (language) and that subtype. The app does no recognition itself.
 */
public final class VoiceInputController {
    public final String language;
    public final InputMethodSubtype subtype;

    public VoiceInputController(String language, InputMethodSubtype subtype) {
        this.language = language;
        this.subtype = subtype;
    }

    /** The first enabled voice input method other than this app, or null. */
    public static VoiceInputController find(Context context) {
        InputMethodManager imm = context.getSystemService(InputMethodManager.class);
        if (imm == null) {
            return null;
        }
        List<InputMethodInfo> methods = imm.getEnabledInputMethodList();
        for (InputMethodInfo info : methods) {
            if (info.getPackageName().equals(context.getPackageName())) {
                continue;
            }
            for (InputMethodSubtype subtype : imm.getEnabledInputMethodSubtypeList(info, true)) {
                if ("voice".equals(subtype.getMode())) {
                    return new VoiceInputController(info.getId(), subtype);
                }
            }
        }
        return null;
    }
}
