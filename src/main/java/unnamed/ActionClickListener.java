package unnamed;

import android.view.View;


/**
 * Click listeners of the clipboard and editing panels. Kind 0: the clipboard panel's keyboard
 * button closes it; 1: a clip row pastes its clip; 2 and 4: run an action; 3: an editing-panel
 * key; 5: the editing panel's keyboard button closes it.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object argument;
    public final byte kind;

    public ActionClickListener(Object target, Object argument, byte kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    /** A clip row of the clipboard panel. */
    public ActionClickListener(ClipboardView panel, Clip clip) {
        this(panel, clip, (byte) 1);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                JamoPair listener = ((ClipboardView) argument).listener;
                if (listener != null) {
                    ((Action) listener.second).invoke();
                }
                break;
            }
            case 1: {
                JamoPair listener = ((ClipboardView) target).listener;
                if (listener != null) {
                    ((UnaryFunction) listener.first).invoke(((Clip) argument).text);
                }
                break;
            }
            case 2:
            case 4:
                ((Action) argument).invoke();
                break;
            case 3:
                ((EditingPanel) target).performKeyAction((PanelKey) argument);
                break;
            case 5: {
                EditingListener listener = ((EditingPanel) argument).listener;
                if (listener != null) {
                    listener.onClose();
                }
                break;
            }
            default:
                throw new IllegalStateException("ActionClickListener kind " + kind);
        }
    }
}
