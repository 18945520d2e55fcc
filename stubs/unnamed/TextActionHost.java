// Stand-in for Compose UI's AndroidTextToolbar: owns the text action mode callback.
package unnamed;

/** Holds the action-mode callback of the text toolbar. */
public final class TextActionHost {
    public ActionModeCallback callback;
    public android.view.ActionMode actionMode;
}
