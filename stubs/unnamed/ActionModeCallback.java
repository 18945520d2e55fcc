// Stand-in for Compose UI's TextToolbar action-mode callback state.
package unnamed;

/** The floating text toolbar's callback: the pending change dispatcher and the menu actions. */
public final class ActionModeCallback {
    public ChangeDispatcher changeDispatcher;
    public Action onCopy;
    public Action onPaste;
    public Action onCut;
    public Action onSelectAll;

    public void clear() {
        changeDispatcher = null;
        onCopy = onPaste = onCut = onSelectAll = null;
    }
}
